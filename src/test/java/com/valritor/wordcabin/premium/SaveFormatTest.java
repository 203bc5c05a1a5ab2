package com.valritor.wordcabin.premium;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON writer and reader and the Base64 coding that the saved progress goes through. */
@RunWith(RobolectricTestRunner.class)
public class SaveFormatTest{
	static final String TEXT="q\"b\\s/n\nt\tc\u0001\u00c4\u00df\u0416\u20ac\ud83d\ude00";

	/** The reader's token, as bb_.bbInit makes it. */
	@Before
	public void makeTheToken(){
		c_JSONToken.m_reusableToken=new c_JSONToken().m_JSONToken_new(-1,null);
	}

	static c_JSONObject progress(){
		c_JSONObject t_puzzle=new c_JSONObject().m_JSONObject_new();
		t_puzzle.p_AddPrim2("s2",1);
		c_JSONArray t_order=new c_JSONArray().m_JSONArray_new();
		t_order.p_AddPrim6(1);
		t_order.p_AddPrim6(2);
		t_puzzle.p_AddItem("o3",t_order);
		t_puzzle.p_AddItem("empty",new c_JSONArray().m_JSONArray_new());
		c_JSONObject t_pack=new c_JSONObject().m_JSONObject_new();
		t_pack.p_AddPrim2("l_1",1);
		t_pack.p_AddItem("p_12",t_puzzle);
		t_pack.p_AddItem("none",new c_JSONObject().m_JSONObject_new());
		c_JSONObject t_data=new c_JSONObject().m_JSONObject_new();
		t_data.p_AddPrim2("c",-25);
		t_data.p_AddPrim2("l",0);
		t_data.p_AddPrim("r",true);
		t_data.p_AddPrim3("music_volume",0.35f);
		t_data.p_AddPrim4("text",TEXT);
		t_data.p_AddItem("lp_0",t_pack);
		return t_data;
	}

	@Test
	public void savedObjectsReadBackFromTheirTextWithEscapesAndNonAsciiKept(){
		String t_json=progress().p_ToJSONString();
		for(int t_i=0;t_i<t_json.length();t_i=t_i+1){
			assertTrue(t_json,t_json.charAt(t_i)>=0x20 && t_json.charAt(t_i)<0x7f);
		}
		assertTrue(t_json,t_json.contains("\\/") && t_json.contains("\\u00c4") && t_json.contains("\\ud83d\\ude00") && t_json.contains("\\u0001"));
		c_JSONObject t_read=(c_JSONObject)c_JSONData.m_ReadJSON(t_json);
		assertEquals(t_json,t_read.p_ToJSONString());
		assertEquals(TEXT,t_read.p_GetItem2("text",""));
		assertEquals(-25,t_read.p_GetItem3("c",0));
		assertEquals(0.35f,t_read.p_GetItem4("music_volume",0.0f),0.0f);
		assertTrue(t_read.p_GetItem5("r",false));
		c_JSONObject t_puzzle=(c_JSONObject)((c_JSONObject)t_read.p_GetItem("lp_0")).p_GetItem("p_12");
		assertEquals(1,t_puzzle.p_GetItem3("s2",0));
		assertTrue(((c_JSONArray)t_puzzle.p_GetItem("o3")).p_Contains3(2));
	}

	@Test
	public void numbersReadAsIntegersUnlessTheyHaveAFractionOrAnExponent(){
		c_JSONArray t_array=(c_JSONArray)c_JSONData.m_ReadJSON("[-7,-0.5e1,1E2,0]");
		assertEquals("[-7,-5.0,100.0,0]",t_array.p_ToJSONString());
	}

	@Test
	public void base64RoundTripsEveryByteAndReadsWhatTheStandardCoderWrites(){
		assertEquals("TWFu",c_Base64.m_encode(new int[]{'M','a','n'}));
		assertEquals("TWE=",c_Base64.m_encode(new int[]{'M','a'}));
		assertEquals("TQ==",c_Base64.m_encode(new int[]{'M'}));
		assertEquals("",c_Base64.m_encode(new int[0]));
		Random t_random=new Random(12);
		for(int t_len=0;t_len<40;t_len=t_len+1){
			byte[] t_bytes=new byte[t_len];
			t_random.nextBytes(t_bytes);
			int[] t_data=new int[t_len];
			for(int t_i=0;t_i<t_len;t_i=t_i+1){
				t_data[t_i]=t_bytes[t_i]&255;
			}
			String t_text=c_Base64.m_encode(t_data);
			assertEquals(java.util.Base64.getEncoder().encodeToString(t_bytes),t_text);
			assertArrayEquals(t_data,c_Base64.m_decode(t_text));
		}
	}
}

package com.valritor.wordcabin.premium;

/**
 * Input functions on the input device.
 */
class bb_input{
	static c_InputDevice g_device;
	public static void g_SetInputDevice(c_InputDevice t_dev){
		g_device=t_dev;
	}
	/**
	 * Touch-downs of pointer index since the last frame.
	 */
	public static int g_TouchHit(int t_index){
		return g_device.p_TouchHit(t_index);
	}
	/**
	 * 1 while pointer index is down.
	 */
	public static int g_TouchDown(int t_index){
		return g_device.p_TouchDown(t_index);
	}
	/**
	 * Where pointer index is (or was last), in view pixels.
	 */
	public static float g_TouchX(int t_index){
		return g_device.p_TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.p_TouchY(t_index);
	}
	/**
	 * Presses of the key since the last frame.
	 */
	public static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	/**
	 * No joystick here: always 0.
	 */
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}

/*
 * Builds BBActivity with Robolectric, takes the first child of the content view as the game view,
 * and lets time pass by advancing the paused main looper's clock instead of waiting. Each "x,y"
 * entry in the taps property becomes a down event, then an up event 50 ms later that carries the
 * same down time, followed by one second of play. The screen is captured by drawing the view into
 * an ARGB_8888 bitmap that is written as a PNG.
 */
package com.valritor.wordcabin.premium;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: `mvn -B test -Dtest=Start [-Dtaps="x,y;x,y"]` launches the game on a
 * portrait phone, plays a few seconds, taps each point (view pixels) and plays a second after
 * each, then prints the active scene and saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start{
	@Test
	public void start() throws Exception{
		BBActivity t_activity=Robolectric.buildActivity(BBActivity.class).setup().get();
		View t_view=((ViewGroup)t_activity.findViewById(android.R.id.content)).getChildAt(0);
		play(3000);
		String t_taps=System.getProperty("taps","");
		for(String t_tap : t_taps.split(";")){
			// Blank entries are skipped, so the empty default and a trailing ";" send no tap.
			if(t_tap.trim().isEmpty()){
				continue;
			}
			// An entry without a comma leaves no y part, and reading it throws.
			String[] t_xy=t_tap.split(",");
			float t_x=Float.parseFloat(t_xy[0].trim());
			float t_y=Float.parseFloat(t_xy[1].trim());
			long t_now=SystemClock.uptimeMillis();
			t_view.dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,MotionEvent.ACTION_DOWN,t_x,t_y,0));
			play(50);
			// The up event reuses t_now as its down time, so the down and up events form one
			// gesture.
			t_view.dispatchTouchEvent(MotionEvent.obtain(t_now,SystemClock.uptimeMillis(),MotionEvent.ACTION_UP,t_x,t_y,0));
			play(1000);
		}
		System.out.println("Active scene: "+(bb_director.g_activeScene==null ? "none" : bb_director.g_activeScene.getClass().getSimpleName()));
		Bitmap t_screen=Bitmap.createBitmap(t_view.getWidth(),t_view.getHeight(),Bitmap.Config.ARGB_8888);
		t_view.draw(new Canvas(t_screen));
		File t_file=new File("target/screen.png");
		try(FileOutputStream t_out=new FileOutputStream(t_file)){
			t_screen.compress(Bitmap.CompressFormat.PNG,100,t_out);
		}
		System.out.println("Screen saved to "+t_file.getPath());
	}

	static void play(long t_ms){
		// idleFor moves the main looper's clock forward by the given time and runs whatever falls
		// due, so frames run without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t_ms));
	}
}

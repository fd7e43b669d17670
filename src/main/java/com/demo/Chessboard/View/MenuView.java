/*
 * Draws the start menu on a SurfaceView and maps touches to its buttons. The background, start,
 * sound toggle and exit images are painted at fixed coordinates, and each touch is tested against
 * rectangles sized from those bitmaps. Start plays a click and launches Lianliankan, the sound row
 * flips isSound (which picks sound1 or sound2 when drawing), and exit ends the process. Each new
 * surface gets its own MenuViewDrawThread, which is stopped and joined when the surface is
 * destroyed. Click sounds go through the static MenuActivity.soundUtils, which must exist before
 * any touch arrives.
 */
package com.demo.Chessboard.View;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.valratro.beautyllk.Lianliankan;
import com.valratro.beautyllk.MenuActivity;
import com.valratro.beautyllk.R;

public class MenuView extends SurfaceView implements SurfaceHolder.Callback{
	MenuActivity menuActivity;
	/**
	 * The instance built in the constructor is replaced in surfaceCreated before it is started.
	 */
	MenuViewDrawThread menuViewDrawThread;
	
	Bitmap start1,sound1,sound2,exit1,menubackground2 ;
	int menubackgroudX=0;
	/**
	 * Starts true, so sound1 is drawn until the sound row is first touched.
	 */
	private boolean isSound=true;
	Paint paint;
	public MenuView(MenuActivity menuActivity){
		super(menuActivity);
		this.menuActivity=menuActivity;
		menuViewDrawThread=new MenuViewDrawThread(this, getHolder());
		this.getHolder().addCallback(this);
		paint = new Paint();
		start1=BitmapFactory.decodeResource(getResources(), R.drawable.start1);
		sound1=BitmapFactory.decodeResource(getResources(), R.drawable.sound1);
		sound2=BitmapFactory.decodeResource(getResources(), R.drawable.sound2);
		exit1=BitmapFactory.decodeResource(getResources(), R.drawable.exit1);
		menubackground2=BitmapFactory.decodeResource(getResources(), R.drawable.menubackground2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawBitmap(menubackground2, 21, 20, paint);
		//绘制start1,sound1,sound2,exit1的图片
		canvas.drawBitmap(start1, 60, 60, paint);
		
		if(isSound){
			canvas.drawBitmap(sound1, 60, 150, paint);
		}else{
			canvas.drawBitmap(sound2, 60, 150, paint);
		}
		canvas.drawBitmap(exit1, 60, 240, paint);
		
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Start region is x in (50, 50+width) and y in (60, 60+height), strict bounds so edges
		// miss; with a 200x80 start1, a touch at (100,100) hits.
		if(event.getX()>50&&event.getX()<50+start1.getWidth()&&event.getY()>60&&event.getY()<60+start1.getHeight()){
			
			MenuActivity.soundUtils.playClickSound();
			Intent intent=new Intent(menuActivity,Lianliankan.class);
			menuActivity.startActivity(intent);
		}else if(event.getX()>50&&event.getX()<50+sound1.getWidth()&&event.getY()>start1.getHeight()+70&&event.getY()<70+start1.getHeight()+sound1.getHeight()){
			MenuActivity.soundUtils.playClickSound(); 
			// editBgSound receives the old state before isSound is flipped, and the next draw
			// shows the other bitmap.
			if(isSound){
				MenuActivity.soundUtils.editBgSound(true);
				isSound=false;
			}else{
				MenuActivity.soundUtils.editBgSound(false);
				isSound=true;
			}
		}else if(event.getX()>50&&event.getX()<50+exit1.getWidth()&&event.getY()>start1.getHeight()+80+sound1.getHeight()&&event.getY()<80+start1.getHeight()+exit1.getHeight()+exit1.getHeight()){
			// Ends the whole process at once rather than finishing activities.
			System.exit(0);
			
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		//线程只能启动一次, 每个新表面配一个新的绘制线程
		menuViewDrawThread=new MenuViewDrawThread(this, holder);
		// The flag is set before start so the new thread sees it on its first check.
		menuViewDrawThread.setFlag(true);
		menuViewDrawThread.start();
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		menuViewDrawThread.setFlag(false);
		//等待绘制线程结束
		while (retry) {
			try {
				menuViewDrawThread.join();
				retry = false;
			} catch (InterruptedException e) {
				
			}
		}
	}

	
	
}

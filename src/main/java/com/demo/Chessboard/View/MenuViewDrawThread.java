package com.demo.Chessboard.View;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/****
 * 菜单绘制线程: 标志为真时不断在菜单的画布上重绘
 */
public class MenuViewDrawThread extends Thread {
	private MenuView menuView;
	private SurfaceHolder surfaceHolder;
	private volatile boolean flag = false;
	
	public MenuViewDrawThread(MenuView menuView, SurfaceHolder surfaceHolder) {
		this.menuView = menuView;
		this.surfaceHolder = surfaceHolder;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	@Override
	public void run() {
		while (flag) {
			//表面尚未就绪时画布为空, 跳过这一帧
			Canvas canvas = surfaceHolder.lockCanvas();
			if (canvas != null) {
				try {
					menuView.onDraw(canvas);
				} finally {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				
			}
		}
	}
}

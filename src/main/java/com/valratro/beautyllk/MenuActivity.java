/*
 * Entry screen that hosts MenuView. onCreate first stores the screen size in Constant, then sets
 * the menu view and posts a task that measures the status and title bar heights after layout. It
 * then creates the shared static SoundUtils that MenuView calls, and onDestroy stops all its
 * sounds. Show and dismiss helpers for a loading dialog are also exposed.
 */
package com.valratro.beautyllk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import com.demo.Chessboard.View.MenuView;

import utils.Constant;
import utils.SoundUtils;

public class MenuActivity extends Activity {
	private MenuView menuView;
	
	private ProgressDialog progressDialog;
	
	//声音工具
	public static SoundUtils soundUtils;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//获取屏幕属性
		getWindowAttrs();
		//初始化视图
		initializeMenuView();
		//初始化音频
		initializeSound();
	}

	@Override
	protected void onDestroy() {
		//停止所有声音
		soundUtils.stopAll();
		
		super.onDestroy();
	}
	
	/**
	 * 初始化音频工具
	 */
	private void initializeSound(){
		//新建音频工具实例
		soundUtils = new SoundUtils(this);
	}
	/**
	 * 初始化视图控件
	 */
	private void initializeMenuView(){
		menuView = new MenuView(this);
		
		//等待视图创建完毕后
		//再获取状态栏和标题栏属性,否则无效
		menuView.post(new Runnable() {
			public void run() {
				getBarAttrs();
			}
		});
		
		//设置视图
		setContentView(menuView);
	}
	/**
	 * 显示进度器
	 */
	public void showProgressDialog(){
		// Each call overwrites the reference, so dimissProgressDialog closes only the most recent
		// dialog.
		progressDialog = ProgressDialog.show(this, "提示", "正在加载数据，请稍候...");
	}
	/**
	 * 关闭进度器
	 */
	public void dimissProgressDialog(){
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	/**
	 * 获取窗口属性
	 * 包括屏幕宽和高等信息
	 */
	@SuppressWarnings("deprecation")
	private void getWindowAttrs(){
		WindowManager manager = getWindowManager();

		Display display = manager.getDefaultDisplay();  
	       
		Constant.androidHeight = display.getHeight();
		Constant.androidWidth = display.getWidth();
	}
	/**
	 * 获取状态栏和标题栏属性
	 */
	private void getBarAttrs(){
		//获取状态栏高度
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		
		// The visible frame starts just below the status bar, so its top equals that bar's height.
		Constant.statusBarHeight = frame.top;
		
        int contentViewTop=getWindow().findViewById(android.R.id.content).getTop();  
        // Content top minus status bar height gives the title bar; e.g. 75 - 25 = 50.
        int titleBarHeight= contentViewTop - frame.top;  
        Constant.titleBarHeight = titleBarHeight;
	}
}

package com.demo.Chessboard.Interface;

/****
 * 按键按下事件监听器
 */
public interface OnKeyPressDownListener {
	/**
	 * 按键按下
	 */
	public void onKeyDown(int keyCode);
}

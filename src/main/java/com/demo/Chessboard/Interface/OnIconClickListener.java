package com.demo.Chessboard.Interface;

import android.graphics.Point;

/****
 * 棋盘中图标被点击时的响应事件
 */
public interface OnIconClickListener {
	/**
	 * 图像被点中时触发的回调事件
	 * @param position
	 */
	public void onClick(Point position);
}

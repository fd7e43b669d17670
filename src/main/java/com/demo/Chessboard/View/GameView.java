package com.demo.Chessboard.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.demo.Chessboard.Interface.OnIconClickListener;
import com.demo.Chessboard.Interface.OnKeyPressDownListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.Constant;

/****
 * 棋盘视图: 保存并绘制图标, 判断两个图标能否相连
 */
public class GameView extends View {
	//棋盘的列数和行数, 共56格
	public static final int COLUMN = 7;
	public static final int ROW = 8;
	
	/**
	 * map[x][y] holds the icon kind (1..Constant.ICON_NUM) of the tile in column x-1, row y-1, or
	 * 0 for an empty cell; the outermost ring stays empty so paths can run around the board.
	 */
	int[][] map = new int[COLUMN + 2][ROW + 2];
	private Point selected;
	//游戏结束时盖在棋盘上的图片(win或lose)
	private Bitmap result;
	//图标i1..i27
	private Bitmap[] icons = new Bitmap[27];
	int size;
	private Paint paint = new Paint();
	
	private OnIconClickListener onIconClickListener;
	private OnKeyPressDownListener onKeyPressDownListener;

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		for (int i = 0; i < icons.length; i++) {
			icons[i] = BitmapFactory.decodeResource(getResources(),
					getResources().getIdentifier("i" + (i + 1), "drawable", context.getPackageName()));
		}
		//格子大小由屏幕宽高减去状态栏和标题栏决定, 竖向另留三格给时间和按钮
		size = Math.min(Constant.androidWidth / (COLUMN + 2),
				(Constant.androidHeight - Constant.statusBarHeight - Constant.titleBarHeight) / (ROW + 5));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
		paint.setColor(Color.RED);
		//获得焦点才能收到按键
		setFocusableInTouchMode(true);
	}

	public void setOnIconClickListener(OnIconClickListener onIconClickListener) {
		this.onIconClickListener = onIconClickListener;
	}

	public void setOnKeyPressDownListener(OnKeyPressDownListener onKeyPressDownListener) {
		this.onKeyPressDownListener = onKeyPressDownListener;
	}

	/**
	 * 洗牌: 前Constant.ICON_NUM种图标成对铺满棋盘, 每种至少一对
	 */
	public void startGame() {
		List<Integer> kinds = new ArrayList<Integer>();
		for (int i = 0; i < COLUMN * ROW / 2; i++) {
			int kind = i % Constant.ICON_NUM + 1;
			kinds.add(kind);
			kinds.add(kind);
		}
		Collections.shuffle(kinds);
		for (int i = 0; i < kinds.size(); i++) {
			map[i % COLUMN + 1][i / COLUMN + 1] = kinds.get(i);
		}
		selected = null;
		result = null;
		invalidate();
	}

	/** The icon kind at a tile, 0 once it is removed. */
	public int getIcon(Point position) {
		return map[position.x + 1][position.y + 1];
	}

	public Point getSelected() {
		return selected;
	}

	public void setSelected(Point selected) {
		this.selected = selected;
		invalidate();
	}

	public void remove(Point a, Point b) {
		map[a.x + 1][a.y + 1] = 0;
		map[b.x + 1][b.y + 1] = 0;
		selected = null;
		invalidate();
	}

	public boolean isEmpty() {
		for (int[] column : map) {
			for (int kind : column) {
				if (kind != 0) {
					return false;
				}
			}
		}
		return true;
	}

	/** Ends the game, showing the win or lose image over the board. */
	public void showResult(int resId) {
		result = BitmapFactory.decodeResource(getResources(), resId);
		invalidate();
	}

	public boolean isOver() {
		return result != null;
	}

	/**
	 * Two different tiles of one kind link when a path of at most three straight segments over
	 * empty cells (the margin included) joins them.
	 */
	public boolean link(Point a, Point b) {
		int x1 = a.x + 1, y1 = a.y + 1, x2 = b.x + 1, y2 = b.y + 1;
		if (a.equals(b) || map[x1][y1] != map[x2][y2]) {
			return false;
		}
		if (corner(x1, y1, x2, y2)) {
			return true;
		}
		//两个拐角: 先沿a所在的行或列走到一个空格, 再从那里一个拐角到b
		for (int x = 0; x < COLUMN + 2; x++) {
			if (map[x][y1] == 0 && line(x1, y1, x, y1) && corner(x, y1, x2, y2)) {
				return true;
			}
		}
		for (int y = 0; y < ROW + 2; y++) {
			if (map[x1][y] == 0 && line(x1, y1, x1, y) && corner(x1, y, x2, y2)) {
				return true;
			}
		}
		return false;
	}

	//至多一个拐角相连, 拐角处须为空
	private boolean corner(int x1, int y1, int x2, int y2) {
		return line(x1, y1, x2, y2)
				|| map[x1][y2] == 0 && line(x1, y1, x1, y2) && line(x1, y2, x2, y2)
				|| map[x2][y1] == 0 && line(x1, y1, x2, y1) && line(x2, y1, x2, y2);
	}

	//同一行或同一列, 且两端之间全为空
	private boolean line(int x1, int y1, int x2, int y2) {
		if (x1 != x2 && y1 != y2) {
			return false;
		}
		int dx = Integer.signum(x2 - x1), dy = Integer.signum(y2 - y1);
		for (int x = x1 + dx, y = y1 + dy; x != x2 || y != y2; x += dx, y += dy) {
			if (map[x][y] != 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int x = 1; x <= COLUMN; x++) {
			for (int y = 1; y <= ROW; y++) {
				if (map[x][y] != 0) {
					canvas.drawBitmap(icons[map[x][y] - 1], null, cell(x, y), null);
				}
			}
		}
		if (selected != null) {
			canvas.drawRect(cell(selected.x + 1, selected.y + 1), paint);
		}
		if (result != null) {
			canvas.drawBitmap(result, (getWidth() - result.getWidth()) / 2,
					(getHeight() - result.getHeight()) / 2, null);
		}
	}

	private Rect cell(int x, int y) {
		return new Rect(x * size, y * size, (x + 1) * size, (y + 1) * size);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX() / size - 1;
		int y = (int) event.getY() / size - 1;
		if (event.getAction() == MotionEvent.ACTION_DOWN && x >= 0 && x < COLUMN && y >= 0 && y < ROW) {
			onIconClickListener.onClick(new Point(x, y));
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		onKeyPressDownListener.onKeyDown(keyCode);
		return super.onKeyDown(keyCode, event);
	}
}

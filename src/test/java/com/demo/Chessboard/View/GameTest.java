package com.demo.Chessboard.View;

import static com.valratro.beautyllk.MenuActivityTest.hostKnowsSounds;
import static com.valratro.beautyllk.MenuActivityTest.sound;
import static com.valratro.beautyllk.MenuActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.valratro.beautyllk.Lianliankan;
import com.valratro.beautyllk.MenuActivity;
import com.valratro.beautyllk.R;
import com.valratro.beautyllk.Setting;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import utils.Constant;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private Lianliankan game;
	private GameView board;
	private TextView time;

	/** Starts the game as a player does: the menu first, then its Start image. */
	@Before
	public void startFromMenu() {
		Constant.TIME = 60;
		Constant.ICON_NUM = 10;
		hostKnowsSounds();
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		tap(shadowOf(menu).getContentView(), 100, 100);
		game = Robolectric.buildActivity(Lianliankan.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		board = (GameView) game.findViewById(R.id.gameView);
		time = (TextView) game.findViewById(R.id.time);
	}

	private void tapTile(Point tile) {
		tap(board, (tile.x + 1.5f) * board.size, (tile.y + 1.5f) * board.size);
	}

	private void seconds(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** Every tile of the given kind, no selection. */
	private void fill(int kind) {
		for (int x = 1; x <= GameView.COLUMN; x++) {
			Arrays.fill(board.map[x], 1, GameView.ROW + 1, kind);
		}
		board.setSelected(null);
	}

	/** The kinds on the board, 0 among them where a tile is gone. */
	private Set<Integer> kinds() {
		Set<Integer> kinds = new HashSet<Integer>();
		for (int i = 0; i < GameView.COLUMN * GameView.ROW; i++) {
			kinds.add(board.getIcon(new Point(i % GameView.COLUMN, i / GameView.COLUMN)));
		}
		return kinds;
	}

	@Test
	public void matchingPairIsRemovedWithClearSound() throws Exception {
		Point first = new Point(0, 0), second = new Point(1, 0);
		board.map[1][1] = board.map[2][1];
		tapTile(first);
		assertEquals(first, board.getSelected());
		tapTile(second);
		assertEquals(0, board.getIcon(first));
		assertEquals(0, board.getIcon(second));
		assertTrue(sound("clearSound").isPlaying());
	}

	@Test
	public void runningOutOfTimeLoses() {
		assertEquals("60", time.getText().toString());
		seconds(59);
		assertFalse(board.isOver());
		seconds(1);
		assertEquals("0", time.getText().toString());
		assertTrue(board.isOver());
		tapTile(new Point(0, 0));
		assertNull(board.getSelected());
	}

	@Test
	public void clearingTheBoardWinsAndStopsTheClock() {
		fill(1);
		for (int i = 0; i < GameView.COLUMN * GameView.ROW; i++) {
			tapTile(new Point(i % GameView.COLUMN, i / GameView.COLUMN));
		}
		assertTrue(board.isEmpty());
		assertTrue(board.isOver());
		String left = time.getText().toString();
		seconds(Constant.TIME);
		assertEquals(left, time.getText().toString());
	}

	@Test
	public void againDealsAFullBoardWithFullTime() {
		board.map[1][1] = board.map[2][1];
		tapTile(new Point(0, 0));
		tapTile(new Point(1, 0));
		seconds(10);
		game.findViewById(R.id.btnAgian).performClick();
		assertFalse(kinds().contains(0));
		assertEquals("60", time.getText().toString());
	}

	@Test
	public void backKeyQuitsToTheMenu() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());
	}

	@Test
	public void appliedSettingDealsBoardOfNewIconNumber() {
		game.onOptionsItemSelected(new RoboMenuItem(Constant.OPTION_MENU_SETTING));
		Intent intent = shadowOf(game).getNextStartedActivityForResult().intent;
		Setting setting = Robolectric.buildActivity(Setting.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Setting preselects 60 seconds and 25 icons.
		setting.findViewById(R.id.setting_btnApply).performClick();
		shadowOf(game).receiveResult(intent, Activity.RESULT_OK, null);
		assertEquals(25, kinds().size());
		assertFalse(kinds().contains(0));
	}

	/** Taps a and then b on a board full of kind 9 but for a (kind 1), b and the empty cells. */
	private boolean removes(Point a, int kindOfB, Point b, Point... empty) {
		fill(9);
		for (Point cell : empty) {
			board.map[cell.x + 1][cell.y + 1] = 0;
		}
		board.map[a.x + 1][a.y + 1] = 1;
		board.map[b.x + 1][b.y + 1] = kindOfB;
		tapTile(a);
		tapTile(b);
		return board.getIcon(a) == 0;
	}

	@Test
	public void pairsLinkByAtMostThreeStraightLines() {
		// neighbours
		assertTrue(removes(new Point(2, 2), 1, new Point(3, 2)));
		// one turn: right along row 1, then down column 3
		assertTrue(removes(new Point(1, 1), 1, new Point(3, 3), new Point(2, 1), new Point(3, 1), new Point(3, 2)));
		// diagonal neighbours whose corners are both taken
		assertFalse(removes(new Point(1, 1), 1, new Point(2, 2)));
		// two turns through the empty margin left of the board
		assertTrue(removes(new Point(0, 2), 1, new Point(0, 5)));
		// the only way needs three turns: down, right, up, right
		assertFalse(removes(new Point(2, 1), 1, new Point(5, 2),
				new Point(2, 2), new Point(2, 3), new Point(3, 3), new Point(4, 3), new Point(4, 2)));
		// two kinds
		assertFalse(removes(new Point(2, 2), 2, new Point(3, 2)));
		// the same tile tapped twice
		assertFalse(removes(new Point(2, 2), 1, new Point(2, 2)));
	}
}

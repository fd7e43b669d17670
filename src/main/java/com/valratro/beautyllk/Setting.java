/*
 * Settings screen where the player picks a time value (10 to 60 in steps of 10) and an icon count
 * (10, 15, 20 or 25) from two spinners. Each selection listener parses the chosen item into a
 * field, and nothing global changes until Apply. Apply copies both fields into Constant.TIME and
 * Constant.ICON_NUM, shows a toast, returns RESULT_OK and finishes. Cancel just finishes. An ad
 * view is added above the layout on creation.
 */
package com.valratro.beautyllk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.admob.android.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import utils.Constant;

import view.AdmobAdView;

public class Setting extends Activity{
	private Spinner timeSpinner;
	private Spinner iconNumSpinner;

	/**
	 * Holds the last selected time and stays 0 until the spinner's listener first fires.
	 */
	private int time;
	/**
	 * Holds the last selected icon count and stays 0 until the spinner's listener first fires.
	 */
	private int iconNum;
	
	private Button btnApply;
	private Button btnCancel;
	private Toast toast;
	
	//广告
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		
		//初始化视图
		initializeViews();
	}

	private void initializeViews(){
		LinearLayout layout = (LinearLayout) findViewById(R.id.setting_layout);
		layout.setBackgroundResource(R.drawable.bg);
		
		//广告
		adView = new AdmobAdView(this);
		LinearLayout.LayoutParams ad= new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		adView.setBackgroundColor(Color.BLACK);
		adView.setPrimaryTextColor(Color.WHITE);
		adView.requestFreshAd();
		// addContentView places the ad over the existing setting layout instead of inside it.
		addContentView(adView, ad);
		
		//设置时间
		List<Integer> timeList = new ArrayList<Integer>();
		timeList.add(10);
		timeList.add(20);
		timeList.add(30);
		timeList.add(40);
		timeList.add(50);
		timeList.add(60);
		
		ArrayAdapter<Integer> timeAdapter = new ArrayAdapter<Integer>(this, 
				android.R.layout.simple_spinner_item, timeList);
		timeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		timeSpinner = (Spinner) findViewById(R.id.setting_timeSpinner);
		timeSpinner.setPrompt("Select Time");
		timeSpinner.setAdapter(timeAdapter);
		// Index 5 preselects 60, the last entry in timeList.
		timeSpinner.setSelection(5);
		timeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Items are Integers, so toString yields plain digits and parseInt restores the
				// value, e.g. position 2 gives 30.
				time = Integer.parseInt(timeSpinner.getItemAtPosition(position).toString());
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		//设置圖标数量
		List<Integer> iconNumList = new ArrayList<Integer>();
		iconNumList.add(10);
		iconNumList.add(15);
		iconNumList.add(20);
		iconNumList.add(25);
		
		ArrayAdapter<Integer> iconNumAdapter = new ArrayAdapter<Integer>(this, 
				android.R.layout.simple_spinner_item, iconNumList);
		iconNumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		iconNumSpinner = (Spinner) findViewById(R.id.setting_IconNumSpinner);
		iconNumSpinner.setPrompt("Select Number");
		iconNumSpinner.setAdapter(iconNumAdapter);
		// Index 3 preselects 25, the last entry in iconNumList.
		iconNumSpinner.setSelection(3);
		iconNumSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				iconNum = Integer.parseInt(iconNumSpinner.getItemAtPosition(position).toString());
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		//设置应用按钮
		btnApply = (Button) findViewById(R.id.setting_btnApply);
		btnApply.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Constant.TIME = time;
				Constant.ICON_NUM = iconNum;
				// The toast is built once and reused, so repeated clicks update one toast instead
				// of creating another.
				if(toast == null){
					toast = Toast.makeText(Setting.this, "Success.", Toast.LENGTH_LONG);
				}else{
					toast.setText("Success.");
				}
				toast.show();
				// The result is set before finish so the calling activity receives RESULT_OK.
				setResult(RESULT_OK);
				finish();
			}
		});
		
		//设置关闭按钮
		btnCancel = (Button) findViewById(R.id.setting_btnCancel);
		btnCancel.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// With no setResult here the caller gets the default cancelled result, and
				// Constant keeps its previous values.
				finish();
			}
		});
	}
}

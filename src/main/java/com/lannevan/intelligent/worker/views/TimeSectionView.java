/*
 * Compound view with a title and two date fields; tapping a field opens a year-month-day picker
 * set to today, and the picked date is shown as yyyy-MM-dd and kept as the start or end value. The
 * constructor only stores the context, so the void TimeSectionView method must be called
 * afterwards to inflate the layout and attach the click handlers; each call adds another copy of
 * the layout.
 */
package com.lannevan.intelligent.worker.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.lannevan.intelligent.worker.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间节点  选择  控件
 */
public class TimeSectionView extends LinearLayout{
	TextView  tv_title, tv_starttime, tv_endtime;
	Context context;

	/**
	 * Set only by the picker callback, so both getters return null until a date is picked, even
	 * when initial text was passed in.
	 */
	String  startTime;
	String  endTime;
	
	public TimeSectionView(Context context) {
		super(context);
		this.context=context;
	}
	
	/**
	 * 
	 * @param content 标题
	 * @param setStartTime 设置开始时间,不设置传null
	 * @param setEndime    设置结束时间,不设置传null
	 */
	public void TimeSectionView(String content,String setStartTime,String setEndime){
		LinearLayout layout = (LinearLayout) inflate(context,R.layout.timesectionview, null);
		tv_title=(TextView)layout.findViewById(R.id.tv_title);
		tv_starttime=(TextView)layout.findViewById(R.id.tv_starttime);
		tv_endtime=(TextView)layout.findViewById(R.id.tv_endtime);	
		
		
		tv_title.setText(content);
		// Null or empty keeps the layout's default text.
		if(setStartTime!=null && !setStartTime.equals("")){
			tv_starttime.setText(setStartTime);
		}
		if(setEndime!=null && !setEndime.equals("")){
			tv_endtime.setText(setEndime);
		}
		addView(layout);
		
		// Must run after the findViewById calls, since the listeners are attached to those fields.
		initClick();
	}
	
	/**
	 * 
	 * @param content 标题
	 */
	public void TimeSectionView(String content){
		TimeSectionView(content,"","");
	}
	
	public String getStartTime(){
		return  startTime;
	}
	public String getEndTime(){
		return  endTime;
	}
	
	void initClick(){
		tv_starttime.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectDate(tv_starttime);
			}
		});
		tv_endtime.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectDate(tv_endtime);
			}
		});
	}
	
	public  void selectDate(final TextView tv) {
		TimePickerView timePickerView = new TimePickerView.Builder(context,new TimePickerView.OnTimeSelectListener() {
			
			@Override
			public void onTimeSelect(Date date, View v) {//选中事件回调
				SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

				String time=sdf1.format(date);
				tv.setText(time);
				// Any field other than tv_starttime is stored as the end time.
				if(tv.getId()==R.id.tv_starttime){
					startTime=time;
				}else{
					endTime=time;
				}
				
				
			    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
				
			}
		}).setType(new boolean[]{true, true, true, false, false, false}).isCyclic(true).isCenterLabel(true).setContentSize(18).setTitleSize(23)
				.setLabel("", "", "", "", "", "").build();
		// The picker opens on the current date, not on the date the field shows.
		Calendar calendar=Calendar.getInstance();
		timePickerView.setDate(calendar);
		timePickerView.show();
	}
	
	
}

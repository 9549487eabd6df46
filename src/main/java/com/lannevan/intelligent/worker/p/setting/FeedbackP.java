/*
 * Submits a feedback text through the network layer while a progress dialog is shown, and passes
 * the server's string reply to the Face.
 */
package com.lannevan.intelligent.worker.p.setting;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class FeedbackP extends PresenterBase {

	protected Face face;

	public FeedbackP(Face face, Activity activity) {
		this.face = face;
		this.setActivity(activity);
	}

	
	
	/**
	 * The remark goes into the request as given; failures only show the message, so the Face hears
	 * about success alone.
	 */
	public void addFeedback(String remark){
		showProgressDialog();
		NetworkUtils.getNetworkUtils().getNetworkMineUtils().addFeedBack(remark, new HttpBack<String>() {
			@Override
			public void onSuccess(String data) {
				dismissProgressDialog();
				face.addFeedbackSuccess(data);
			}

			@Override
			public void onSuccess(ArrayList<String> list) {
				dismissProgressDialog();
			}

			@Override
			public void onFailure(String code, String failure) {
				makeText(failure);
				dismissProgressDialog();
			}
		});
	}
	public interface Face{
		void addFeedbackSuccess(String result);
	}
}

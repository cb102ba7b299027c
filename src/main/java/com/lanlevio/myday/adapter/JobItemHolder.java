/*
 * Binds a job JSON object to the views of one inflated welcome_list_item row for JobListAdapter.
 * JSON keys come from the adapter's fieldMap, keyed by view id, so a job only needs its keys
 * mapped for the row to show it. The constructor binds once, and the adapter calls bind again when
 * it reuses a cached row for another index.
 */
package com.lanlevio.myday.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.lanlevio.myday.R;
import com.lanlevio.myday.util.JsonUtil;
import com.lanlevio.myday.util.ScreenUtil;
import com.lanlevio.myday.util.VolleyImageUtil;

import org.json.JSONObject;

/**
 * Fills one welcome_list_item row from a job JSON object. It is stored as the row's tag so a cached
 * row can be filled again for another job.
 */
class JobItemHolder
{
	/**
	 * job and position are set only by the constructor; bind does not update them, so after reuse
	 * they still hold the first job and index.
	 */
	JSONObject job = null;
	View itemView = null;
	int position = 0;
	/**
	 * Supplies the context for sizing and the fieldMap for key lookup; fieldMap must be set on the
	 * adapter before the first row binds.
	 */
	final JobListAdapter adapter;
	
	public JobItemHolder(JobListAdapter adapter, View view, JSONObject job, int position)
	{	
		this.adapter = adapter;
		
		this.itemView = view;
		this.job = job;
		this.position = position;
		
		this.bind(this.job, position);
	}
	
	/**
	 * The logo is stretched to the full screen width and 220dp tall; at 3 px per dp on a 1080 px
	 * wide screen, that is 1080 by 660 px. Each text view gets the JSON value under its mapped
	 * key, and the job count gets a fixed suffix.
	 */
	public void bind(JSONObject job, int index)
	{
		NetworkImageView companyLogo = (NetworkImageView)itemView.findViewById(R.id.JoblistItem_CompanyLogo);
		TextView positionTitle = (TextView)itemView.findViewById(R.id.txt_company_title);
		TextView companyName= (TextView)itemView.findViewById(R.id.txt_company_name);
		TextView labelValue = (TextView)itemView.findViewById(R.id.JoblistItem_SalaryValue);
		TextView summaryValue = (TextView)itemView.findViewById(R.id.txt_company_content);
		TextView viewCountValue = (TextView)itemView.findViewById(R.id.read_count);
		TextView locationValue = (TextView)itemView.findViewById(R.id.JoblistItem_LocationValue);
		TextView jobCountValue = (TextView)itemView.findViewById(R.id.position_count);
		
		// The adapter's context must be an Activity for these casts to succeed.
		int width = ScreenUtil.getScreenWidth((Activity)adapter.context);
		ScreenUtil.getScreenHeight((Activity)adapter.context);
		
		ViewGroup.LayoutParams param = companyLogo.getLayoutParams();
		param.height = ScreenUtil.dipToPx(adapter.context, 220);
		param.width = width;
		companyLogo.setLayoutParams(param);
		
		// The same placeholder shows while the image loads and when loading fails.
		companyLogo.setDefaultImageResId(R.drawable.ic_logo_placeholder_4);//placeholder
		companyLogo.setErrorImageResId(R.drawable.ic_logo_placeholder_4);//服务器错误
		
		String urlLogo=JsonUtil.getString(job, (String)adapter.fieldMap.get(R.id.JoblistItem_CompanyLogo));

		positionTitle.setText(JsonUtil.getString(job, (String)adapter.fieldMap.get(R.id.txt_company_title)));
		
		String companyNameValueText=JsonUtil.getString(job, (String)adapter.fieldMap.get(R.id.txt_company_name));
		String labelValueText=JsonUtil.getString(job, (String)adapter.fieldMap.get(R.id.JoblistItem_SalaryValue));
		String summaryValueText=JsonUtil.getString(job, (String)adapter.fieldMap.get(R.id.txt_company_content));
		String viewCountValueText=JsonUtil.getString(job, (String)adapter.fieldMap.get(R.id.read_count));
		String locationValueText=JsonUtil.getString(job, (String)adapter.fieldMap.get(R.id.JoblistItem_LocationValue));
		String jobCountText=JsonUtil.getString(job, (String)adapter.fieldMap.get(R.id.position_count));
		companyName.setText(companyNameValueText);
		labelValue.setText(labelValueText);
		summaryValue.setText(summaryValueText);
		viewCountValue.setText(viewCountValueText);
		locationValue.setText(locationValueText);
		jobCountValue.setText(jobCountText + "个在招职位");
		
		// An empty URL shows the placeholder directly without a network load; this relies on
		// getString returning a non-null string.
		if(urlLogo.length()!=0 ){
			Log.e("url","url不为0");
			VolleyImageUtil.loadImage(companyLogo, urlLogo);
		}else{
			companyLogo.setImageResource(R.drawable.ic_logo_placeholder_4);//placeholder
		}
	}
}

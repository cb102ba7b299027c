/*
 * Shows a resume's work history on the preview page, putting the company, job name, years and Exp
 * fields into four fixed text views in each row.
 */
package com.lanlevio.myday.adapter;

import android.content.Context;

import com.lanlevio.myday.R;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * 简历预览页的工作经历列表适配器
 */
public class WorkExpAdapter
	extends JsonListAdapter
{
	public WorkExpAdapter(Context context, JSONArray data)
	{
		super(context, data, R.layout.work_exp_list_item);
		columnMap = new HashMap<Integer, String>();
		columnMap.put(R.id.txt1, "strCompany");
		columnMap.put(R.id.txt2, "strJobName");
		columnMap.put(R.id.txt3, "strWorkYear");
		columnMap.put(R.id.txt4, "Exp");
	}
}

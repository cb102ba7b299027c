/*
 * Shows a resume's education entries on the preview page, putting the school, specialty, degree
 * and graduation time fields into four fixed text views in each row.
 */
package com.lanlevio.myday.adapter;

import android.content.Context;

import com.lanlevio.myday.R;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * 简历预览页的教育背景列表适配器
 */
public class EduExpAdapter
	extends JsonListAdapter
{
	public EduExpAdapter(Context context, JSONArray data)
	{
		super(context, data, R.layout.edu_exp_list_item);
		columnMap = new HashMap<Integer, String>();
		columnMap.put(R.id.txt1, "strGraduateSchool");
		columnMap.put(R.id.txt2, "strSpecialty");
		columnMap.put(R.id.txt3, "strDegree");
		columnMap.put(R.id.txt4, "strGraduateTime");
	}
}

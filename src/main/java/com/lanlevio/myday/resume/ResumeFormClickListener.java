/*
 * Handles clicks on the resume basic-info form by view id. The submit button navigates back. Text
 * rows open a text editor seeded with the row's current text and a character limit. Choice rows
 * open a popup list built from the fragment's id map, names and title for that field. The
 * remaining ids open the birthday picker or the editors for new work and education entries.
 */
package com.lanlevio.myday.resume;

import android.view.View;

import com.lanlevio.myday.R;
import com.lanlevio.myday.activity.FragmentMainActivity;

// 基本信息表单点击处理类
class ResumeFormClickListener implements View.OnClickListener {
	final ResumeEditorFragment fragment;			// 外部对象

	ResumeFormClickListener(ResumeEditorFragment frag){
		this.fragment = frag;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.button_submit:{ // 返回处理
				// When the editor was opened from "PositionView", return to its child fragment;
				// any other source returns to the first main fragment. sourceFrom must not be null
				// here.
				if ( fragment.sourceFrom.equals("PositionView") ){
					FragmentMainActivity.getInstance().showFragment(fragment.getChildFragment(), fragment);
				} else {
					FragmentMainActivity.getInstance().showFirstMainFragment();
				}
			}break;
			case R.id.row_name:{ // 显示姓名修改弹出
				// wordLimit and inputText are stored on the fragment and passed to the
				// editor. The four text fields use 15, 11, 30 and 68.
				fragment.wordLimit = 15;
				fragment.inputText = fragment.nameText.getText().toString();
				fragment.openTextInput("姓名", fragment.inputText, fragment.wordLimit);
			}break;
			case R.id.row_mobile:{ // 显示手机修改弹出
				// The limit of 11 fits a mobile number; the row's current text becomes the
				// editor's starting value.
				fragment.wordLimit = 11;
				fragment.inputText = fragment.mobileText.getText().toString();
				fragment.openTextInput("联系电话", fragment.inputText, fragment.wordLimit);
			}break;
			case R.id.row_email:{ // 显示email修改弹出
				fragment.wordLimit = 30;
				fragment.inputText = fragment.emailText.getText().toString();
				fragment.openTextInput("电子邮箱", fragment.inputText, fragment.wordLimit);
			}break;
			case R.id.row_oneword:{ // 显示一句话介绍修改
				fragment.wordLimit = 68;
				fragment.inputText = fragment.oneWordText.getText().toString();
				fragment.openTextInput("一句话介绍自己", fragment.inputText, fragment.wordLimit);
			}break;
			case R.id.row_sex:{ // 显示性别修改弹出
				fragment.showPopupList(fragment.sexIdMap, fragment.sexNames, fragment.sexTitle);
			}break;
			case R.id.row_work_year:{ // 显示工作年限修改弹出
				fragment.showPopupList(fragment.workYearIdMap, fragment.workYearNames, fragment.workYearTitle);
			}break;
			case R.id.row_birthday:{ // 显示出生年月修改弹出
				fragment.showBirthdayPicker();
			}break;
			case R.id.row_job_state:{ // 显示工作状态修改弹出
				fragment.showPopupList(fragment.jobStateIdMap, fragment.jobStateNames, fragment.jobStateTitle);
			}break;
			case R.id.row_degree:{ // 显示学历修改弹出
				fragment.showPopupList(fragment.degreeIdMap, fragment.degreeNames, fragment.degreeTitle);
			}break;
			case R.id.row_price:{ // 显示期望薪资修改弹出
				fragment.showPopupList(fragment.priceIdMap, fragment.priceNames, fragment.priceTitle);
			}break;
			case R.id.row_attend_job:{ // 显示参加工作时间修改弹出
				fragment.showPopupList(fragment.attendJobIdMap, fragment.attendJobNames, fragment.attendJobTitle);
			}break;
			// These two buttons add new work or education entries rather than editing a single
			// field.
			case R.id.btnWorkExp:{ // 弹出新增工作经历编辑框
				fragment.showWorkExpEditor();
			}break;
			case R.id.btnEduBg:{ // 弹出新增教育经历编辑框
				fragment.showEduEditor();
			}break;
			// Clicks on any view not listed above are ignored.
			default:
				break;
		}
	}
}

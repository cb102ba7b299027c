/*
 * Save-button listener that refuses to save until a price is chosen and otherwise hands the chosen
 * id to savePrice.
 */
package com.lanlevio.myday.resume;

import android.view.View;

import com.lanlevio.myday.R;
import com.lanlevio.myday.util.ToastUtil;

class PriceSaveClickListener implements View.OnClickListener{
	
	final PricePageFragment fragment;
	
	PriceSaveClickListener(PricePageFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.mSave:
			// No item chosen yet shows a prompt and sends nothing.
			if(fragment.selectedPrice == null){
				ToastUtil.show("请选择简历价格");
				return;
			}
			fragment.savePrice(fragment.selectedPrice);
			break;
		default:
			break;
		}
	}
	
}

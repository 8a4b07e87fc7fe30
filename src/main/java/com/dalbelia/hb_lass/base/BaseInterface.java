/*
 * Declares four setup steps (boot, views, data and events) for implementing screens.
 */
package com.dalbelia.hb_lass.base;

import android.os.Bundle;

public interface BaseInterface {

	void initBoot();

	void initViews();
	
	void initData(Bundle savedInstanceState);
	
	void initEvents();
	
}

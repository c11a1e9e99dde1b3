package com.brivofen.supreme.uc;

import com.obrovio.supersdk.SuperSdkTestActivity;

/**
 * 测试
 * @ClassName: TestActivity
 * 
 */
public class TestActivity extends SuperSdkTestActivity{
	
}

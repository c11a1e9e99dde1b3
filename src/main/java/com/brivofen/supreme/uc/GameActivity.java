/*
 * Game activity that adds nothing to the StartActivity it extends.
 */
package com.brivofen.supreme.uc;

import com.brivofen.supreme.core.activity.StartActivity;

public class GameActivity extends StartActivity{
	
}

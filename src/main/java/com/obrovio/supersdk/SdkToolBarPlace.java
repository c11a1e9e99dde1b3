package com.obrovio.supersdk;

/**
 * 工具条位置
 *
 */
public enum SdkToolBarPlace {
	/**
	 * 不显示
	 */
	None,
	/**
	 * 自动
	 */
	Auto,
	/**
	 * 左上
	 */
	Left_Top,
	/**
	 * 右上
	 */
	Right_Top,
	/**
	 * 左中
	 */
	Left_Mid,
	/**
	 * 右中
	 */
	Right_Mid,
	/**
	 * 左下
	 */
	Left_Bottom,
	/**
	 * 右下
	 */
	Right_Bottom,
}

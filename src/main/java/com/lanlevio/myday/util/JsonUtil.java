/*
 * Wraps org.json so that a JSONException prints a stack trace and returns a fallback value instead
 * of being thrown. getValue logs a missing key, then reads the value with the getter chosen by a
 * ConfigParam code. It returns null on failure or on an unknown code. getInt, getString,
 * getJSONObject and getJSONArray call it and fall back to -1, "", null and null. The parse helpers
 * return null on text they cannot parse.
 */
package com.lanlevio.myday.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: JsonUtil
 * @Description: 用来处理和json相关的操作
 */
public class JsonUtil {
	private static JsonUtil instance = null;

	/**
	 * Type codes passed as getValue's iType to choose the getter.
	 */
	public interface ConfigParam {
		public static final int INT = 0;
		public static final int DOUBLE = 1;
		public static final int LONG = 2;
		public static final int BOOLEAN = 3;
		public static final int STRING = 4;
		public static final int JSON_OBJECT = 5;
		public static final int JSON_ARRAY = 6;
	}

	/**
	 * 获取Json值，没有则返回-1<br/>
	 * 获取的Json键不存在的话打log
	 * */
	public static int getInt(JSONObject obj, String name) {
		// A missing or unreadable key yields -1, which looks the same as a stored -1. On success
		// getValue runs twice, so {"a":5} is read twice to return 5.
		return getValue(obj, name, ConfigParam.INT) == null ? -1 : (Integer) getValue(
				obj, name, ConfigParam.INT);
	}

	/**
	 * 获取Json值<br/>
	 * 获取的Json键不存在的话打log，取值失败的话返回null
	 * */
	public static Object getValue(JSONObject obj, String name, int iType) {
		// This only logs and does not return. The typed getter below still runs, throws, prints
		// its stack trace, and the method returns null.
		if (obj.has(name) == false) {
			Log.e("JsonUtil", "name=" + name + " not exists \n"
					+ obj.toString());
		}

		switch (iType) {
		case JsonUtil.ConfigParam.DOUBLE:
			try {
				// Android's org.json getters coerce values where they can, such as the string "3"
				// for getInt. Only values that cannot be coerced throw.
				return obj.getDouble(name);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case JsonUtil.ConfigParam.INT:
			try {
				return obj.getInt(name);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case JsonUtil.ConfigParam.BOOLEAN:
			try {
				return obj.getBoolean(name);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case JsonUtil.ConfigParam.LONG:
			try {
				return obj.getLong(name);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case JsonUtil.ConfigParam.STRING:
			try {
				return obj.getString(name);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case JsonUtil.ConfigParam.JSON_OBJECT:
			try {
				return obj.getJSONObject(name);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case JsonUtil.ConfigParam.JSON_ARRAY:
			try {
				return obj.getJSONArray(name);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		// An unrecognised type code falls through to return null.
		default:
			break;
		}

		return null;
	}

	/**
	 * 解析JSONArray，解析失败时返回null
	 * 
	 * @param str
	 */
	public static JSONArray parseArray(String str) {
		JSONArray array = null;

		try {
			array = new JSONArray(str);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return array;
	}

	public static JSONObject getJSONObjectAt(JSONArray array, int pos) {
		JSONObject result = null;

		try {
			// An out-of-range position gives null through the catch. An element that is not a
			// JSONObject throws ClassCastException, which this catch does not handle.
			result = (JSONObject) array.get(pos);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 不处理JSONArray中的object，如果发生异常，直接忽略
	 * 
	 * @param result
	 * @param array
	 */
	public static void appendArray(JSONArray result, JSONArray array) {
		// A null source array does nothing; result itself must be non-null.
		if (array != null) {
			int nlen = result.length();
			for (int i = 0; i < array.length(); i++) {
				// Elements go after the existing ones. With result of length 3 and a 2-element
				// array, they land at positions 3 and 4.
				int pos = nlen + i;

				try {
					result.put(pos, array.get(i));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void putValue(JSONObject obj, String name, Object value) {
		try {
			// In Android's org.json, putting a null value removes the key instead of storing it.
			obj.put(name, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static String getString(JSONObject obj, String name) {
		// A missing key gives "". Non-string values are coerced, so a stored 5 comes back as "5".
		return getValue(obj, name, ConfigParam.STRING) == null ? ""
				: (String) getValue(obj, name, ConfigParam.STRING);
	}

	public static JSONObject parseObject(String str) {
		JSONObject object = null;

		try {
			// Unparsable text leaves object null, and null is returned.
			object = new JSONObject(str);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return object;
	}

	public static JSONObject getJSONObject(JSONObject obj, String name) {
		return getValue(obj, name, ConfigParam.JSON_OBJECT) == null ? null
				: (JSONObject) getValue(obj, name, ConfigParam.JSON_OBJECT);
	}

	public static JSONArray getJSONArray(JSONObject obj, String name) {
		return getValue(obj, name, ConfigParam.JSON_ARRAY) == null ? null
				: (JSONArray) getValue(obj, name, ConfigParam.JSON_ARRAY);
	}
}

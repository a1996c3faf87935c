/*
 * Converts the "rect" object of a module call into RelativeLayout parameters, and keeps the parsed
 * geometry in static fields so getRlpByCache can rebuild the same parameters later. Each value is
 * parsed with UZUtility.parseCssPixel. When that returns 0 for non-empty text, the text is re-read
 * as a number instead. The static fields are shared, so each getRlpByContext call overwrites what
 * the previous one stored.
 */
package com.dorrobex.wechatcamera;

import android.text.TextUtils;
import android.widget.RelativeLayout.LayoutParams;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import org.json.JSONObject;

public class RectUtils {
  public static boolean fixed;
  public static int x;
  public static int y;
  public static int h;
  public static int w;
  public static int tm;
  public static int lm;
  public static int rm;
  public static int bm;
  public static String fixedOn;

  public static LayoutParams getRlpByContext(UZModuleContext moduleContext) {
    fixedOn = moduleContext.optString("fixedOn");
    // Defaults to true when the call does not supply "fixed".
    fixed = moduleContext.optBoolean("fixed", true);
    JSONObject rect = moduleContext.optJSONObject("rect");
    String sx = null;
    String sy = null;
    String sw = null;
    String sh = null;
    String stm = null;
    String slm = null;
    String srm = null;
    String sbm = null;
    // Without a rect, only w and h receive defaults below; x, y and the margins stay null and skip
    // the numeric fallback.
    if (rect != null) {
      sx = rect.optString("x");
      if (TextUtils.isEmpty(sx)) {
        sx = "0";
      }
      sy = rect.optString("y");
      if (TextUtils.isEmpty(sy)) {
        sy = "0";
      }
      sw = rect.optString("w");
      if (TextUtils.isEmpty(sw)) {
        sw = "auto";
      }
      sh = rect.optString("h");
      if (TextUtils.isEmpty(sh)) {
        sh = "auto";
      }
      stm = rect.optString("marginTop");
      if (TextUtils.isEmpty(stm)) {
        stm = "0";
      }
      slm = rect.optString("marginLeft");
      if (TextUtils.isEmpty(slm)) {
        slm = "0";
      }
      srm = rect.optString("marginRight");
      if (TextUtils.isEmpty(srm)) {
        srm = "0";
      }
      sbm = rect.optString("marginBottom");
      if (TextUtils.isEmpty(sbm)) {
        sbm = "0";
      }
    }
    if (TextUtils.isEmpty(sw)) {
      sw = "auto";
    }
    if (TextUtils.isEmpty(sh)) {
      sh = "auto";
    }
    x = UZUtility.parseCssPixel(sx);
    y = UZUtility.parseCssPixel(sy);
    w = UZUtility.parseCssPixel(sw);
    h = UZUtility.parseCssPixel(sh);
    tm = UZUtility.parseCssPixel(stm);
    lm = UZUtility.parseCssPixel(slm);
    rm = UZUtility.parseCssPixel(srm);
    bm = UZUtility.parseCssPixel(sbm);
    // A literal "0" re-parses to 0, so the fallback only changes results when parseCssPixel
    // returns 0 for text that holds another number. For example, "12.7" would then become 12.
    if (x == 0 && !TextUtils.isEmpty(sx)) {
      x = parseStringInt(sx);
    }
    if (y == 0 && !TextUtils.isEmpty(sy)) {
      y = parseStringInt(sy);
    }
    if (w == 0 && !TextUtils.isEmpty(sw)) {
      w = parseStringInt(sw);
    }
    if (h == 0 && !TextUtils.isEmpty(sh)) {
      h = parseStringInt(sh);
    }
    if (tm == 0 && !TextUtils.isEmpty(stm)) {
      tm = parseStringInt(stm);
    }
    if (lm == 0 && !TextUtils.isEmpty(slm)) {
      lm = parseStringInt(slm);
    }
    if (rm == 0 && !TextUtils.isEmpty(srm)) {
      rm = parseStringInt(srm);
    }
    if (bm == 0 && !TextUtils.isEmpty(sbm)) {
      bm = parseStringInt(sbm);
    }
    // The origin and margins add up. For example, x = 10 with marginLeft = 5 gives leftMargin 15,
    // and y = 20 with marginTop = 0 gives topMargin 20.
    LayoutParams rlp = new LayoutParams(w, h);
    rlp.rightMargin = 0;
    rlp.rightMargin += rm;
    rlp.bottomMargin = 0;
    rlp.bottomMargin += bm;
    rlp.leftMargin = x;
    rlp.topMargin = y;
    rlp.leftMargin += lm;
    rlp.topMargin += tm;
    return rlp;
  }

  /**
   * Before any getRlpByContext call, the static ints are still 0, so this yields zero width, zero
   * height and zero margins.
   */
  public static LayoutParams getRlpByCache() {
    LayoutParams rlp = new LayoutParams(w, h);
    rlp.rightMargin = 0;
    rlp.rightMargin += rm;
    rlp.bottomMargin = 0;
    rlp.bottomMargin += bm;
    rlp.leftMargin = x;
    rlp.topMargin = y;
    rlp.leftMargin += lm;
    rlp.topMargin += tm;
    return rlp;
  }

  /**
   * Casting truncates toward zero, so "7.9" gives 7 and "-7.9" gives -7. Non-numeric text such as
   * "auto" throws inside the try and yields 0.
   */
  private static int parseStringInt(String in) {
    int i = 0;
    try {
      i = (int) Float.parseFloat(in);
    } catch (Exception e) {
    }
    return i;
  }
}

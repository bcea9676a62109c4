/*
 * Checks a SNILS check number: the first nine digits are weighted 9 down to 1 and summed, then the
 * sum is reduced to 0..99 and compared with the value parsed from everything after the ninth
 * character.
 */
package com.weldelin.sign.helper;

import android.util.Log;

public class SNILSHelper {
  public static boolean isValidSum(String number) {
    // Null, short or non-digit input throws here, and the catch logs it and reports it as invalid.
    try {
      int n0 = Integer.parseInt(number.substring(0, 1));
      int n1 = Integer.parseInt(number.substring(1, 2));
      int n2 = Integer.parseInt(number.substring(2, 3));
      int n3 = Integer.parseInt(number.substring(3, 4));
      int n4 = Integer.parseInt(number.substring(4, 5));
      int n5 = Integer.parseInt(number.substring(5, 6));
      int n6 = Integer.parseInt(number.substring(6, 7));
      int n7 = Integer.parseInt(number.substring(7, 8));
      int n8 = Integer.parseInt(number.substring(8, 9));
      int sum = Integer.parseInt(number.substring(9));
      // Example: 11223344595 gives 9+8+14+12+15+12+12+8+5 = 95, which matches its trailing 95.
      int checkSum = n0 * 9 + n1 * 8 + n2 * 7 + n3 * 6 + n4 * 5 + n5 * 4 + n6 * 3 + n7 * 2 + n8;
      if (checkSum < 100) {
        checkSum = checkSum;
      } else if (checkSum == 100 || checkSum == 101) {
        checkSum = 0;
      } else if (checkSum > 101) {
        checkSum = getSum(checkSum);
      }
      if (checkSum != sum)
        return false;
    } catch (Exception ex) {
      Log.e("isValidSum", ex.getLocalizedMessage());
      return false;
    }
    return true;
  }

  private static int getSum(int checkSum) throws Exception{
    if (checkSum < 100) {
      return checkSum;
    } else if (checkSum == 100 || checkSum == 101) {
      return 0;
    } else if (checkSum > 101) {
      // Example: nine 9s sum to 405, and 405 % 101 = 1, so they need a trailing 01. A remainder of
      // 100, as from 201, recurses once more and becomes 0.
      return getSum(checkSum % 101);
    }
    return 0;
  }
}

/*
 * Formats a number as it is typed, in the shape "123-456-789 01" (14 characters), and checks it.
 * filter inspects the text the edit would produce: it adds a separator after the third, sixth and
 * ninth digits, shows a toast when a 14-character result fails isValidSum, and trims input past
 * 14. The toast uses the Context that InputFilterSnils_MembersInjector writes into the field.
 */
package com.weldelin.sign.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.widget.Toast;

import com.weldelin.sign.R;

import javax.inject.Inject;

public class InputFilterSnils implements InputFilter {

    @Inject
    Context context;

    private InputFilterSnils() {
    }

    @SuppressLint("ShowToast")
    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        if (dest != null) {
          // Splices the edit into the existing text: the part of dest before the change, then the
          // inserted slice, then the rest of dest. Example: dest "12" with source "3" appended
          // gives "123".
          String text = dest.subSequence(0, destStart).toString() +
                source.subSequence(sourceStart, sourceEnd).toString() +
                dest.subSequence(destEnd, dest.length()).toString();
          if (!text.isEmpty ()) {
            // A non-empty insertion that reaches 3 or 7 characters gets a hyphen appended, so
            // "123" becomes "123-". Deletions have an empty source and add nothing.
            if ((text.length() == 3 || text.length() == 7) && !source.toString ().isEmpty ()) {
              return source + "-";
            }
            if (text.length() == 11 && !source.toString ().isEmpty ()) {
              return source + " ";
            }
            // Runs whenever the result is exactly 14 characters, including after a deletion. The
            // edit is still accepted.
            if (text.length() == 14 && !isValidSum(text)) {
              Toast.makeText(context, R.string.error_input_snils, Toast.LENGTH_LONG).show ();
            }
            if (text.length() > 14) {
              // Only the last character of the inserted text is dropped.
              return source.subSequence(0, source.length() - 1);
            }
          }
        }
        // Returning null accepts the edit unchanged.
        return null;
    }

    public boolean isValidSum(String snils) {
        try {
            // Weights the nine digits from 9 down to 1, skipping the separators at indexes 3 and
            // 7. The check number is everything from index 12 on.
            int sum = Integer.parseInt(snils.substring(0, 1)) * 9 +
                    Integer.parseInt(snils.substring(1, 2)) * 8 +
                    Integer.parseInt(snils.substring(2, 3)) * 7 +
                    Integer.parseInt(snils.substring(4, 5)) * 6 +
                    Integer.parseInt(snils.substring(5, 6)) * 5 +
                    Integer.parseInt(snils.substring(6, 7)) * 4 +
                    Integer.parseInt(snils.substring(8, 9)) * 3 +
                    Integer.parseInt(snils.substring(9, 10)) * 2 +
                    Integer.parseInt(snils.substring(10, 11));
            int lastSum = Integer.parseInt(snils.substring(12));
            int summaSum = 0;
            // Example: "999-999-999" sums to 405, which is above 101. getSum gives 405 % 101 = 1,
            // so the check digits must parse to 1, as "01" does.
            if (sum < 100) {
                summaSum = sum;
            } else if (sum == 100 || sum == 101) {
                summaSum = 0;
            } else if (sum > 101) {
                summaSum = getSum(sum);
            }
            if (summaSum != lastSum) {
                return false;
            }
        }catch (Exception ex){
            // Any failure, such as a non-digit or a string too short for the substrings, is logged
            // and treated as invalid.
            Log.e("isValidSum", ex.getLocalizedMessage());
            return false;
        }
        return true;
    }

    /**
     * Takes sum modulo 101 once, then applies the same rules again. The remainder is below 101, so
     * 100 maps to 0 and smaller values are kept; for example, 202 gives 0.
     */
    private int getSum(int sum) throws Exception {
        int summaSum = 0;
        if (sum < 100) {
            summaSum = sum;
        } else if (sum == 100 || sum == 101) {
            summaSum = 0;
        } else if (sum > 101) {
            summaSum = getSum(sum % 101);
        }
        return summaSum;
    }
}

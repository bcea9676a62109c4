// Stand-in for the MaskedEditText library (not served by any registry): an EditText whose
// getRawText() gives what was typed without the SNILS mask's separators.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** "112-233-445 95" gives "11223344595". */
    public String getRawText() {
        return String.valueOf(getText()).replaceAll("[- ]", "");
    }
}

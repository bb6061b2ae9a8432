/*
 * Creates the widget in code with the app theme and a listener that records each changed text and
 * each completed code, then types figures one by one.
 */
package com.ixrerix.cookbook.core.widget;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.ixrerix.cookbook.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerificationCodeEditTextTest {

    /**
     * Per-instance lists, so each test starts with both empty.
     */
    private final List<String> changes = new ArrayList<>();
    private final List<String> completed = new ArrayList<>();

    private VerificationCodeEditText field(AttributeSet attrs) {
        VerificationCodeEditText field = new VerificationCodeEditText(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), attrs);
        field.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {
                changes.add(s.toString());
            }

            @Override
            public void onInputCompleted(CharSequence s) {
                completed.add(s.toString());
            }
        });
        return field;
    }

    /** Each typed figure is reported; completion only once the sixth is typed. */
    @Test
    public void completesOnlyAtFullLength() {
        // With null attributes the widget runs on its defaults, and the completion at six figures
        // checked here comes from them.
        VerificationCodeEditText field = field(null);
        for (char figure : "12345".toCharArray()) {
            field.append(String.valueOf(figure));
        }
        assertEquals(5, changes.size());
        assertEquals(0, completed.size());

        // The sixth figure makes the sixth change and the one completion, which reports the whole
        // code.
        field.append("6");
        assertEquals(List.of("123456"), completed);

        // InputCodeFragment.setPhone clears the field for a new code: a change, no completion.
        field.setText("");
        // Seven changes: five figures, the sixth and the clear; the cleared field adds no
        // completion.
        assertEquals(7, changes.size());
        assertEquals(1, completed.size());
    }
}

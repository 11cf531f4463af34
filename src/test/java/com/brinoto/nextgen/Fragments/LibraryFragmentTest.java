/*
 * Robolectric test of the language dialog in `LibraryFragment`. Checking Arabic stores the choice,
 * switches the API language and restarts `MainActivity` as a new task. Because the default locale
 * and `Constants.selectedLanguageForAPI` are process-wide, `@After` puts both back to English.
 */
package com.brinoto.nextgen.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoto.nextgen.AcademyTestSupport;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.LocalStorage;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {

    /**
     * Runs even when the test fails, so later tests never start in Arabic.
     */
    @After
    public void restoreLanguage() {
        Locale.setDefault(Locale.ENGLISH);
        Constants.selectedLanguageForAPI = "en";
    }

    @Test
    public void languageDialogSwitchesToArabicAndRestartsTheMainScreen() {
        AcademyTestSupport.start();
        AppCompatActivity activity = AcademyTestSupport.host(LibraryFragment.newInstance());
        activity.findViewById(R.id.change_languge).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // English is the preselected choice.
        assertTrue(((RadioButton) dialog.findViewById(R.id.englishRBtn)).isChecked());

        ((RadioButton) dialog.findViewById(R.id.arabicRBtn)).setChecked(true);
        // Checking the radio button is enough: the choice is saved under "islanguage" as "arabic"
        // with no confirm step.
        assertEquals("arabic", new LocalStorage(activity).getString("islanguage"));
        assertEquals("ar", Constants.selectedLanguageForAPI);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("isFromLib", false));
        // Exact equality, so the restart intent carries these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks the question list and study mode on Robolectric screens. The list must show every
 * question with its answer, keep one decoration after a pause and resume, and hide the bottom bar
 * on scrolling down. Study mode must judge answers and move to another question.
 */
package com.evvitra.Vopros_ohrannik_6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuestionListAndStudyTest {

    @Test
    public void questionListShowsEveryQuestionWithItsAnswerAndHidesTheBarOnScrollingDown() {
        ActivityController<VoprosActivity> screen = Robolectric.buildActivity(VoprosActivity.class).setup();
        // Pausing and resuming before the checks shows that a return to the screen leaves the list
        // and its decoration as they were.
        screen.pause().resume(); // as on the way back from settings
        VoprosActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.rvAnimals1);
        assertEquals(205, rows.getAdapter().getItemCount());
        // Exactly one decoration after the pause and resume, so nothing added it a second time.
        assertEquals(1, rows.getItemDecorationCount());
        String first = QuizTest.rowText(rows, 0);
        assertTrue(first, first.startsWith("1. ") && first.endsWith("\n ОТВЕТ: 2"));

        View bar = list.findViewById(R.id.bottom_nav_view);
        // 300 px down hides the bar, and then 100 px back up shows it again.
        rows.scrollBy(0, 300);
        assertEquals(View.GONE, bar.getVisibility());
        rows.scrollBy(0, -100);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void studyModeJudgesAnAnswerAndNextShowsAnotherQuestion() {
        UchebActivity study = Robolectric.buildActivity(UchebActivity.class).setup().get();
        TextView question = study.findViewById(R.id.textView1);
        TextView verdict = study.findViewById(R.id.textView8);
        int otvet = study.otvetList.get(study.index);

        study.findViewById(QuizTest.BUTTONS[otvet - 1]).performClick();
        assertEquals("ПРАВИЛЬНО", verdict.getText().toString());
        assertEquals(Color.parseColor("#008000"), verdict.getCurrentTextColor());
        // otvet % 3 is always a wrong button: for answer 1 it picks index 1, for 2 index 2, for 3
        // index 0.
        study.findViewById(QuizTest.BUTTONS[otvet % 3]).performClick();
        assertEquals("НЕВЕРНО", verdict.getText().toString());
        assertEquals(Color.RED, verdict.getCurrentTextColor());

        String before = question.getText().toString();
        // Up to three taps are made, stopping at the first change, so the check does not hinge on
        // one tap giving a new text.
        for (int i = 0; i < 3 && before.equals(question.getText().toString()); i++) {
            study.findViewById(R.id.button8).performClick();
        }
        assertNotEquals(before, question.getText().toString());
        assertEquals(" ", verdict.getText().toString());
    }
}

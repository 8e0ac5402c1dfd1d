/*
 * Runs whole ten-question tests on Robolectric and checks the result screen: the score, the
 * picture shown, the score after recreation, and that an abandoned test leaves nothing behind. It
 * also checks the answer list, the result buttons and the one-time copy of the database.
 * finishTest drives StartActivity, and takeTest then builds ResultActivity from the intent it
 * started.
 */
package com.evvitra.Vopros_ohrannik_6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Position i holds the button for answer i + 1, so answer 2 is R.id.button2.
     */
    static final int[] BUTTONS = {R.id.button, R.id.button2, R.id.button3};

    /** Clicks the right answer button, or the next one when right is false. */
    private static void answer(StartActivity test, boolean right) {
        int otvet = test.otvetList.get(test.index);
        // A wrong pick uses otvet % 3, which never equals otvet - 1. For example, answer 3 clicks
        // index 0.
        test.findViewById(BUTTONS[right ? otvet - 1 : otvet % 3]).performClick();
    }

    /** Answers ten questions, the first rightCount of them right, and gives the result screen's intent. */
    private static Intent finishTest(int rightCount) {
        StartActivity test = Robolectric.buildActivity(StartActivity.class).setup().get();
        Set<String> asked = new HashSet<>();
        // The tenth answer ends the test, and the result screen's intent is taken after the loop.
        for (int i = 0; i < 10; i++) {
            asked.add(((TextView) test.findViewById(R.id.textView1)).getText().toString());
            answer(test, i < rightCount);
        }
        // Ten distinct question texts show that no question was asked twice.
        assertEquals("no question repeats in one test", 10, asked.size());
        Intent next = shadowOf(test).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static ResultActivity takeTest(int rightCount) {
        return Robolectric.buildActivity(ResultActivity.class, finishTest(rightCount)).setup().get();
    }

    /** The text that a list shows in its row at position. */
    static String rowText(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // One holder is created and bound directly, without layout, so any position can be read
        // even when it is off screen.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.tvAnimalName)).getText().toString();
    }

    private static int visibility(ResultActivity result, int id) {
        return result.findViewById(id).getVisibility();
    }

    @Test
    public void tenAnswersShowTheScoreWithThePicture() {
        // 7 right shows imageView2, and 9 right shows imageView3. These two cases do not fix where
        // the switch lies between them.
        ResultActivity poor = takeTest(7);
        assertEquals("7 из 10", ((TextView) poor.findViewById(R.id.textView2)).getText().toString());
        assertEquals(View.VISIBLE, visibility(poor, R.id.imageView2));
        assertEquals(View.GONE, visibility(poor, R.id.imageView3));

        ResultActivity good = takeTest(9);
        assertEquals("9 из 10", ((TextView) good.findViewById(R.id.textView2)).getText().toString());
        assertEquals(View.GONE, visibility(good, R.id.imageView2));
        assertEquals(View.VISIBLE, visibility(good, R.id.imageView3));
    }

    @Test
    public void theScoreStaysWhenTheResultScreenIsRecreated() {
        ActivityController<ResultActivity> result =
                Robolectric.buildActivity(ResultActivity.class, finishTest(7)).setup();
        // recreate destroys and rebuilds the screen, so the score must come back from the intent
        // or the saved state.
        result.recreate();
        assertEquals("7 из 10", ((TextView) result.get().findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void aTestLeftUnfinishedDoesNotCountInTheNextOne() {
        ActivityController<StartActivity> left = Robolectric.buildActivity(StartActivity.class).setup();
        for (int i = 0; i < 3; i++) {
            answer(left.get(), true);
        }
        // Three right answers and then a destroyed screen. A count kept across tests would make
        // the next result 3 instead of 0.
        left.pause().stop().destroy();

        ResultActivity result = takeTest(0);
        assertEquals("0 из 10", ((TextView) result.findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void resultButtonsOpenAnswersNewTestAndQuestions() {
        ResultActivity result = takeTest(5);
        result.findViewById(R.id.button4).performClick();
        Intent answers = shadowOf(result).getNextStartedActivity();
        assertEquals(OtvetActivity.class.getName(), answers.getComponent().getClassName());
        // takeTest(5) answered the first five right, so row 0 must read right and row 9 wrong.
        OtvetActivity otvet = Robolectric.buildActivity(OtvetActivity.class, answers).setup().get();
        RecyclerView rows = otvet.findViewById(R.id.rvAnimals);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(rowText(rows, 0).contains("ВЫ ОТВЕТИЛИ ПРАВИЛЬНО"));
        assertTrue(rowText(rows, 9).contains("ПРАВИЛЬНЫЙ ОТВЕТ:"));

        result.findViewById(R.id.button5).performClick();
        assertEquals(StartActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        result.findViewById(R.id.button6).performClick();
        assertEquals(VoprosActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDatabaseIsCopiedOnceAndKeptAfterwards() {
        DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
        helper.create_db();
        SQLiteDatabase db = helper.open();
        // Row 1 is changed after the first copy. The second create_db finds the file and returns,
        // so the 3 survives. A fresh copy would bring back the asset's value.
        db.execSQL("UPDATE test6 SET otvet = ? WHERE _id = ?", new Object[] {3, 1});
        db.close();

        helper.create_db();
        db = helper.open();
        // try-with-resources closes the cursor before the database is closed.
        try (android.database.Cursor cursor = db.rawQuery("SELECT otvet FROM test6 WHERE _id = 1", null)) {
            cursor.moveToFirst();
            assertEquals(3, cursor.getInt(0));
        }
        db.close();
    }
}

/*
 * Robolectric test of MainActivity's tab host: one tab for each TabEnum value, each hosting its
 * enum's class, tab1 current by default, a type extra choosing the opening tab, and a click on a
 * tab's button switching to that tab.
 */
package com.lannevan.intelligent.worker.ui.main;

import android.content.Intent;
import android.widget.RadioButton;

import com.lannevan.intelligent.worker.AppHost;
import com.lannevan.intelligent.worker.enumtype.TabEnum;
import com.lannevan.intelligent.worker.ui.mine.MineUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    @Test
    public void buildsTheFiveTabsAndTheTypeExtraOpensItsTab() {
        MainActivity main = AppHost.launch(MainActivity.class);
        for (TabEnum tab : TabEnum.values()) {
            // Each tab's content intent must name the class its enum value gives.
            Intent content = shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tab.getTag())).getContentAsIntent();
            assertEquals(tab.getClazz().getName(), content.getComponent().getClassName());
        }
        assertEquals("tab1", main.getTabHost().getCurrentTabTag());
        assertEquals("首页", ((RadioButton) main.findViewById(TabEnum.TAB1.getId())).getText().toString());
        assertTrue(AppHost.openCurrentTab(main) instanceof IndexTwoActivty);

        // The extra type 5 opens tab5, checks its radio button and hosts MineUI.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 5);
        MainActivity mine = AppHost.launch(MainActivity.class, intent);
        assertEquals("tab5", mine.getTabHost().getCurrentTabTag());
        assertTrue(((RadioButton) mine.findViewById(TabEnum.TAB5.getId())).isChecked());
        assertTrue(AppHost.openCurrentTab(mine) instanceof MineUI);

        // a click on a tab button switches to its tab
        AppHost.click(mine.findViewById(TabEnum.TAB2.getId()));
        assertEquals("tab2", mine.getTabHost().getCurrentTabTag());
    }
}

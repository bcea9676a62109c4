/*
 * Checks TreeBuilder on its own with a small tree: group G, with subgroup S1 holding documents 1
 * and 2 and subgroup S2 holding document 3. Before each test the tree is built into a plain
 * FrameLayout and G is opened. Tests then tick check boxes or call the builder's toggle and clear
 * methods. They read back the chosen ids, the counts beside the titles and G's check box.
 */
package com.weldelin.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldelin.sign.entities.DocumentGroup;
import com.weldelin.sign.tree.TreeBuilder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TreeBuilderTest {
    /**
     * Single quotes are accepted because Gson's fromJson reads leniently; the titles here are what
     * the helpers find rows by.
     */
    private static final String GROUPS = "[{'groupTitle':'G','subgroups':["
            + "{'subgroupTitle':'S1','items':[{'docTitle':'a','docNumber':'1'},{'docTitle':'b','docNumber':'2'}]},"
            + "{'subgroupTitle':'S2','items':[{'docTitle':'c','docNumber':'3'}]}]}]";
    private TreeBuilder tree;
    private FrameLayout container;
    private List<DocumentGroup> groups;

    @Before
    public void build() {
        // The app's theme is applied through a ContextThemeWrapper so the views the builder makes
        // get its theme attributes.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        groups = new Gson().fromJson(GROUPS, new TypeToken<List<DocumentGroup>>() {}.getType());
        container = new FrameLayout(context);
        tree = new TreeBuilder(context);
        show();
    }

    private void show() {
        tree.build(groups, container);
        // Climbs from G's title to the nearest ancestor with a click listener; clicking it opens G
        // so that S1 and S2 can be found.
        View groupTitle = AppTestBase.findText(container, "G");
        while (!groupTitle.hasOnClickListeners()) groupTitle = (View) groupTitle.getParent();
        groupTitle.performClick();
    }

    /** The row of a group or subgroup: its check box, title and count. */
    private ViewGroup row(String title) {
        return (ViewGroup) AppTestBase.findText(container, title).getParent();
    }

    private String count(String title) {
        return ((TextView) row(title).getChildAt(2)).getText().toString();
    }

    private CheckBox checkBox(String title) {
        return (CheckBox) row(title).getChildAt(0);
    }

    @Test
    public void subgroupBoxChoosesOnlyItsDocumentsAndCountsFollow() {
        // Ticking S1 chooses only documents 1 and 2; G then shows 2 of its 3, and its box stays
        // unticked because document 3 is not chosen.
        checkBox("S1").setChecked(true);

        assertEquals(new HashSet<>(Arrays.asList("1", "2")), new HashSet<>(tree.getSelectedDocumentsIds()));
        assertEquals("(2 из 2)", count("S1"));
        assertEquals("(2 из 3)", count("G"));
        assertFalse(checkBox("G").isChecked());

        checkBox("S1").setChecked(false);
        assertTrue(tree.getSelectedDocumentsIds().isEmpty());
        assertEquals("(3)", count("G"));
    }

    @Test
    public void choosingEveryDocumentChecksTheGroupAndToggleAllLetsThemGo() {
        checkBox("G").setChecked(true);
        assertEquals(3, tree.getSelectedDocumentsIds().size());
        assertEquals("(3 из 3)", count("G"));

        // With all three documents already chosen, the first toggle reports everything checked,
        // and the second lets every document go, which resets the counts and G's box.
        tree.toggleCheckAll();
        assertTrue(tree.isCheckedAllDocuments());
        tree.toggleCheckAll();
        assertFalse(tree.isCheckedAllDocuments());
        assertTrue(tree.getSelectedDocumentsIds().isEmpty());
        assertEquals("(3)", count("G"));
        assertFalse(checkBox("G").isChecked());
    }

    @Test
    public void buildingAgainAfterClearStartsAfresh() {
        // Toggling before clear() shows that clear() also drops the all-checked state: the rebuilt
        // tree starts unchecked, and one toggle picks all three documents.
        tree.toggleCheckAll();
        tree.clear();
        // The old rows are removed so that lookups by title reach only the rebuilt ones.
        container.removeAllViews();
        show();

        assertFalse(tree.isCheckedAllDocuments());
        tree.toggleCheckAll();
        assertEquals(3, tree.getSelectedDocumentsIds().size());
    }
}

/*
 * Checks SearchHistoryUtil's stored history. add() fills a SearchHistory and stores it. keywords()
 * reads back one user's entries of one type as keyword strings in the order the util returns them.
 * Mixed users and types show filtering, ordering by time and scoped deletion.
 */
package com.ixrerix.cookbook.greendao.dao;

import static org.junit.Assert.assertEquals;

import com.ixrerix.cookbook.greendao.bean.SearchHistory;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryUtilTest {

    private final SearchHistoryUtil util = new SearchHistoryUtil();

    private void add(String userId, String type, String keyword, long time) {
        SearchHistory history = new SearchHistory();
        history.userId = userId;
        history.type = type;
        history.keyword = keyword;
        // time sets the order: larger values come first, so for user 1 and cookbook the entry at 3
        // precedes the one at 1.
        history.time = time;
        util.addSearchHistory(history);
    }

    private List<String> keywords(String userId, String type) {
        return util.getHistoriesByUserIdAndType(userId, type).stream()
                .map(SearchHistory::getKeyword).collect(Collectors.toList());
    }

    /** Each user's entries of each type stay apart, newest first; a delete clears only its own. */
    @Test
    public void historyKeepsEachUsersAndTypesEntriesNewestFirst() {
        add("1", "cookbook", "番茄", 1);
        add("2", "cookbook", "牛肉", 2);
        add("1", "cookbook", "鸡蛋", 3);
        add("1", "video", "汤", 4);
        assertEquals(List.of("鸡蛋", "番茄"), keywords("1", "cookbook"));

        // Only user 1's cookbook entries go; user 2's cookbook entry and user 1's video entry are
        // kept.
        util.deleteSearchHistoryByUserIdAndType("1", "cookbook");
        assertEquals(List.of(), keywords("1", "cookbook"));
        assertEquals(List.of("牛肉"), keywords("2", "cookbook"));
        assertEquals(List.of("汤"), keywords("1", "video"));
    }
}

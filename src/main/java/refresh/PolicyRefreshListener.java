/*
 * Handles the pull-to-refresh gesture on the privacy policy screen by reloading the policy and
 * then clearing the spinner at once, so the spinner never waits for the page to finish loading.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltazo.sifetu_selat.Privacy_policy;

/**
 * Pull to refresh on the privacy policy: loads the policy again and ends the refreshing state.
 */
public final class PolicyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Privacy_policy activity;

    public PolicyRefreshListener(Privacy_policy activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadPolicy();
        activity.swipeRefresh.setRefreshing(false);
    }
}

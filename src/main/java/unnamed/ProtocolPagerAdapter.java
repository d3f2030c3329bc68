/*
 * Pager adapter over a fixed list of fragments for an assigned-protocol screen. getItem fetches a
 * fragment by position and attaches the client id and protocol id as its arguments. getPageTitle
 * picks a translated title by the fragment's class. Positions outside the list surface as
 * IllegalArgumentException through getFragment. The translator comes from the application
 * component, so that component must exist before this adapter is constructed.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import online.solvomex.SolvomexApplication;
import online.solvomex.ui.screen.protocol.assigned.mand.result.ResultFragment;
import online.solvomex.ui.screen.protocol.assigned.mand.stage.StageFragment;
import online.solvomex.ui.screen.protocol.assigned.protocol.ProtocolFragment;

public final class ProtocolPagerAdapter extends FragmentPagerAdapter {
    public final long clientId;
    public final long assignedProtocolId;
    public final List<Fragment> fragments;
    public final LocaleProvider stringResources;

    public ProtocolPagerAdapter(long clientId, long assignedProtocolId, List<? extends Fragment> fragments, FragmentManager fm) {
        // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page reaches the resumed state.
        super(fm, 1);
        this.clientId = clientId;
        this.assignedProtocolId = assignedProtocolId;
        // The list is stored as given, through an unchecked cast and without a copy, so later
        // changes to it change the pages.
        this.fragments = (List<Fragment>) fragments;
        stringResources = SolvomexApplication.Companion.getComponent().getLocaleProvider();
    }

    // Page count
    @Override
    public int getCount() {
        return fragments.size();
    }

    // Page fragment, with the client and protocol ids as arguments
    @Override
    public Fragment getItem(int position) {
        // getItem returns the instance already held in the list rather than a new one, and gives
        // it a fresh Bundle on every call.
        Fragment fragment = getFragment(position);
        Bundle bundle = new Bundle();
        bundle.putLong("clientId", clientId);
        bundle.putLong("assignedProtocolId", assignedProtocolId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final Fragment getFragment(int position) {
        // Any failure of the lookup, such as position -1 or one past the end, is rethrown as
        // IllegalArgumentException without the original cause.
        try {
            return fragments.get(position);
        } catch (Throwable t) {
            throw new IllegalArgumentException("Unable to get fragment");
        }
    }

    // Page title
    @Override
    public String getPageTitle(int position) {
        Fragment fragment = getFragment(position);
        String title;
        // Three protocol fragment classes map to protocol.protocol, eight stage classes map to
        // protocol.exercises, and eight result classes map to protocol.results.
        if (fragment instanceof ProtocolFragment
                || fragment instanceof online.solvomex.ui.screen.protocol.assigned.sentencestructure.protocol.ProtocolFragment
                || fragment instanceof online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.protocol.ProtocolFragment) {
            title = this.stringResources.translate("protocol.protocol");
        } else if (fragment instanceof StageFragment
                || fragment instanceof online.solvomex.ui.screen.protocol.assigned.simple.stage.StageFragment
                || fragment instanceof online.solvomex.ui.screen.protocol.assigned.dtt.stage.StageFragment
                || fragment instanceof online.solvomex.ui.screen.protocol.assigned.vcd.stage.StageFragment
                || fragment instanceof online.solvomex.ui.screen.protocol.assigned.chain.stage.StageFragment
                || fragment instanceof online.solvomex.ui.screen.protocol.assigned.shaping.stage.StageFragment
                || fragment instanceof online.solvomex.ui.screen.protocol.assigned.sentencestructure.stage.StageFragment
                || fragment instanceof online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.stage.StageFragment) {
            title = this.stringResources.translate("protocol.exercises");
        } else {
            if (!(fragment instanceof ResultFragment)
                    && !(fragment instanceof online.solvomex.ui.screen.protocol.assigned.simple.result.ResultFragment)
                    && !(fragment instanceof online.solvomex.ui.screen.protocol.assigned.dtt.result.ResultFragment)
                    && !(fragment instanceof online.solvomex.ui.screen.protocol.assigned.vcd.result.ResultFragment)
                    && !(fragment instanceof online.solvomex.ui.screen.protocol.assigned.chain.result.ResultFragment)
                    && !(fragment instanceof online.solvomex.ui.screen.protocol.assigned.shaping.result.ResultFragment)
                    && !(fragment instanceof online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.ResultFragment)
                    && !(fragment instanceof online.solvomex.ui.screen.protocol.assigned.withoutdiscrimination.result.ResultFragment)) {
                // A fragment of any other class fails here, so a fragment type added to the list
                // needs a branch above, or asking for its title throws.
                throw new IllegalArgumentException("Unsupported fragment type");
            }
            title = this.stringResources.translate("protocol.results");
        }
        return title;
    }
}

package online.solvomex.ui.screen.user.client.detail

import androidx.fragment.app.Fragment

/**
 * The base of ClientDetailFragment: a fragment whose screen offers actions (links, the quick
 * action button).
 */
abstract class ActionFragment : Fragment()

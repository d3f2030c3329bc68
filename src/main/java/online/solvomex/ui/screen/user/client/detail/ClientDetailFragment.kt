/*
 * Shows one client's details on a screen that is rebuilt from scratch each time the view model
 * publishes a new state. onCreate injects the fragment's dependencies for the client id taken from
 * the arguments. onCreateView returns an empty frame and starts collecting the state flow for the
 * view's lifetime. Each emission goes to ClientDetailContent.emit, which removes the old views and
 * builds a new tree: a refresh layout, a scroll view with the header, info card and protocol list,
 * and an optional floating button. The fragment owns the protocol adapter across rebuilds, and
 * protocolsList always points at the list from the latest rebuild, or is null.
 */
package online.solvomex.ui.screen.user.client.detail

import android.os.Bundle
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.card.MaterialCardView

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import online.solvomex.R
import online.solvomex.ui.widget.Divider

import unnamed.ClientDetailFragmentArgs
import unnamed.ClientDetailInjectionKt
import unnamed.ClientDetailState
import unnamed.ClientDetailViewModel
import unnamed.DimensUtil
import unnamed.LocaleProvider
import unnamed.ViewExtensionsKt

/**
 * Fragment for one client's detail screen; every view is created in code, and nothing is inflated
 * from a layout file.
 */
class ClientDetailFragment : ActionFragment() {
    /**
     * Assigned during onCreate by the injection call, as is viewModel; reading either one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var localeManager: LocaleProvider

    lateinit var viewModel: ClientDetailViewModel

    /**
     * Created once with the fragment and reused by every rebuild and every new view, so the items
     * and flag written to it during emit persist between rebuilds.
     */
    val protocolsAdapter = AssignedProtocolsAdapter()

    /**
     * The RecyclerView from the latest rebuild, or null when no list is shown. It is cleared both
     * in onDestroyView and at the start of each emit so the shared adapter stays attached to one
     * list at most.
     */
    var protocolsList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; the client id
        // read here must be injected before onCreateView, which reads viewModel.
        ClientDetailInjectionKt.injectClientDetail(ClientDetailFragmentArgs.fromBundle(requireArguments()).clientId, this)
    }

    /**
     * Returns its frame at once, empty until the first state arrives; the collector below fills
     * and refills it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = FrameLayout(requireContext())
        // The job runs in the view lifecycle scope, so it is cancelled when the view is destroyed,
        // and each new view starts its own collection with its own frame.
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged drops a state that is equal to the one before it, so an
            // unchanged state does not trigger a full rebuild.
            viewModel.stateFlow().distinctUntilChanged().collect(StateCollector(content, this@ClientDetailFragment).ClientDetailContent())
        }
        return content
    }

    /**
     * The adapter belongs to the fragment and outlives the view, so it is detached from the
     * destroyed list and the reference is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        protocolsList?.adapter = null
        protocolsList = null
    }

    /**
     * Pairs the frame to rebuild with the fragment whose adapter, locale manager and list field
     * the rebuild reads and writes.
     */
    class StateCollector(
        private val container: ViewGroup,
        private val fragment: ClientDetailFragment
    ) {
        /**
         * Collector for the state flow; each emitted state replaces the whole content of the
         * container.
         */
        inner class ClientDetailContent : FlowCollector<ClientDetailState> {
            /**
             * Gives holders of this collector, such as the listeners and binders created below,
             * access to the fragment.
             */
            val owner: ClientDetailFragment get() = fragment

            /**
             * Runs the full rebuild for one state: tear down, build the tree, then attach it to
             * the container in one step at the end. Views from the previous state are never
             * reused.
             */
            override suspend fun emit(value: ClientDetailState) {
                // The old list is detached before its views are removed; if the new state has no
                // protocols, no list is created and the field stays null.
                fragment.protocolsList?.adapter = null
                fragment.protocolsList = null
                container.removeAllViews()
                val state = value as ClientDetailState

                // A new refresh root is made for each state, so its listener is bound to exactly
                // this state.
                val parent = SwipeRefreshLayout(container.context)
                parent.setOnRefreshListener(RefreshListener(parent, state, this@ClientDetailContent))

                // This frame holds the scroll view and, when it is allowed, the floating button
                // layered over it.
                val content = FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                }

                val scrollView = NestedScrollView(content.context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    // Stretches the body to the viewport height when the content is shorter than
                    // the screen.
                    isFillViewport = true
                }

                // The adapter is updated on every state, even when the protocol section below is
                // not built. The flag is assigned before the items, so it is already in place when
                // the items change.
                fragment.protocolsAdapter.apply {
                    mensurationForbidden = state.authState.isMensurationForbidden
                    items = state.protocols
                }

                // With no client, the scroll view stays empty and only the refresh root and the
                // optional button are shown.
                state.client?.also { clientDetail ->
                    val body = LinearLayout(scrollView.context).apply {
                        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    }
                    // Horizontal padding is 0 and vertical padding is 16dp; each child adds its
                    // own 16dp side margins instead.
                    ViewExtensionsKt.setPaddingHorizontalVertical(body, DimensUtil.dpToPx(0), DimensUtil.dpToPx(16))

                    val header = LinearLayout(body.context).apply {
                        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    }

                    val nameLl = LinearLayout(header.context).apply {
                        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            marginStart = DimensUtil.dpToPx(16)
                            marginEnd = DimensUtil.dpToPx(16)
                        }
                    }

                    // Assigned protocols plus one for every other kind of data waiting to be synchronized
                    val pendingSync = clientDetail.synchronizationCounters?.run {
                        // Example: 3 assigned protocols, appeals 5, appealTypes 0, bids 2,
                        // undesirableBehaviors 0, and one nonzero type counter gives 3 + 1 + 0 + 1
                        // + 0 + 1 = 6. The four type counters count as a single 1 together. Null
                        // counters give 0.
                        assignedProtocols +
                            (if (appeals > 0L) 1 else 0) +
                            (if (appealTypes > 0L) 1 else 0) +
                            (if (bids > 0L) 1 else 0) +
                            (if (undesirableBehaviors > 0L) 1 else 0) +
                            (if (undesirableBehaviorAntecedentTypes <= 0L &&
                                undesirableBehaviorBehaviorTypes <= 0L &&
                                undesirableBehaviorConsequencesTypes <= 0L &&
                                undesirableBehaviorConsequenceInBehaviorsTypes <= 0L
                            ) 0 else 1)
                    } ?: 0L
                    // The sync icon is shown only for a positive total and sits before the name on
                    // the same row.
                    if (pendingSync > 0L) {
                        ImageView(nameLl.context).apply {
                            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sync_black_24dp))
                            // SRC_IN keeps the drawable's shape and paints it entirely in the
                            // given color.
                            setColorFilter(
                                PorterDuffColorFilter(
                                    ContextCompat.getColor(context, R.color.icon_secondary_dark),
                                    PorterDuff.Mode.SRC_IN
                                )
                            )
                        }.also { icon ->
                            nameLl.addView(
                                icon,
                                LinearLayout.LayoutParams(DimensUtil.dpToPx(24), DimensUtil.dpToPx(24)).apply {
                                    marginEnd = DimensUtil.dpToPx(8)
                                }
                            )
                        }
                    }
                    // Views made in code cannot take a style argument directly, so the style is
                    // applied through a themed context; the same pattern is used for every
                    // TextView below.
                    TextView(ContextThemeWrapper(nameLl.context, R.style.AppTheme_TextTitle)).apply {
                        ellipsize = TextUtils.TruncateAt.END
                        maxLines = 1
                        // The title for the current user shows their display name and username,
                        // for example "Name, user". For anyone else it shows the code and the hash
                        // in parentheses.
                        text = if (state.isCurrentUser) {
                            "${clientDetail.client.displayName}, ${clientDetail.client.username}"
                        } else {
                            "${clientDetail.client.code} (${clientDetail.client.hash})"
                        }
                    }.also { tv -> nameLl.addView(tv, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }
                    // Orientation is only read at layout time, so setting it after the children
                    // have been added has the same effect.
                    nameLl.orientation = LinearLayout.HORIZONTAL
                    header.addView(nameLl)

                    // The links row has 16dp side margins and sits 8dp below the name, with no
                    // bottom margin.
                    val linksLl = LinearLayout(header.context).apply {
                        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            setMargins(
                                DimensUtil.dpToPx(16),
                                DimensUtil.dpToPx(8),
                                DimensUtil.dpToPx(16),
                                0
                            )
                        }
                    }

                    LinearLayout(linksLl.context).apply {
                        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            marginEnd = DimensUtil.dpToPx(16)
                        }
                        // When mensuration is forbidden, the link is still drawn but gets no click
                        // listener, so a tap does nothing. The other two links follow the same
                        // rule.
                        if (!state.authState.isMensurationForbidden) {
                            // The listener receives the link itself, the client, the scroll view,
                            // the state and this collector.
                            setOnClickListener(
                                ViewNavigationClickListener(
                                    this,
                                    clientDetail,
                                    scrollView,
                                    state,
                                    this@ClientDetailContent
                                )
                            )
                        }
                        ImageView(context).apply {
                            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_flash_on_black_24dp))
                            setColorFilter(
                                PorterDuffColorFilter(
                                    ContextCompat.getColor(context, R.color.icon_secondary_light),
                                    PorterDuff.Mode.SRC_IN
                                )
                            )
                        }.also { icon ->
                            addView(
                                icon,
                                LinearLayout.LayoutParams(DimensUtil.dpToPx(24), DimensUtil.dpToPx(24)).apply {
                                    marginEnd = DimensUtil.dpToPx(4)
                                }
                            )
                        }
                        TextView(ContextThemeWrapper(context, R.style.AppTheme_TextLinkBold)).apply {
                            // The label comes from the locale manager by key and is never
                            // hard-coded; every label below works the same way.
                            text = fragment.localeManager.translate("behavior.UB")
                        }.also { tv -> addView(tv, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }
                        orientation = LinearLayout.HORIZONTAL
                    }.also { ll -> linksLl.addView(ll) }

                    // Unlike the first link, this one and the last are vertically centred in the
                    // row. The last one has no end margin because nothing follows it.
                    LinearLayout(linksLl.context).apply {
                        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            gravity = Gravity.CENTER_VERTICAL
                            marginEnd = DimensUtil.dpToPx(16)
                        }
                        if (!state.authState.isMensurationForbidden) {
                            setOnClickListener(
                                AppealsClickListener(
                                    this,
                                    clientDetail,
                                    scrollView,
                                    state,
                                    this@ClientDetailContent
                                )
                            )
                        }
                        ImageView(context).apply {
                            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_assignment_black_24dp))
                            setColorFilter(
                                PorterDuffColorFilter(
                                    ContextCompat.getColor(context, R.color.icon_secondary_light),
                                    PorterDuff.Mode.SRC_IN
                                )
                            )
                        }.also { icon ->
                            addView(
                                icon,
                                LinearLayout.LayoutParams(DimensUtil.dpToPx(24), DimensUtil.dpToPx(24)).apply {
                                    marginEnd = DimensUtil.dpToPx(4)
                                }
                            )
                        }
                        TextView(ContextThemeWrapper(context, R.style.AppTheme_TextLinkBold)).apply {
                            text = fragment.localeManager.translate("appeals.appeals")
                        }.also { tv -> addView(tv, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }
                        orientation = LinearLayout.HORIZONTAL
                    }.also { ll -> linksLl.addView(ll) }

                    LinearLayout(linksLl.context).apply {
                        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        if (!state.authState.isMensurationForbidden) {
                            setOnClickListener(
                                BidsClickListener(
                                    this,
                                    clientDetail,
                                    scrollView,
                                    state,
                                    this@ClientDetailContent
                                )
                            )
                        }
                        ImageView(context).apply {
                            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_feedback_black_24dp))
                            setColorFilter(
                                PorterDuffColorFilter(
                                    ContextCompat.getColor(context, R.color.icon_secondary_light),
                                    PorterDuff.Mode.SRC_IN
                                )
                            )
                        }.also { icon ->
                            addView(
                                icon,
                                LinearLayout.LayoutParams(DimensUtil.dpToPx(24), DimensUtil.dpToPx(24)).apply {
                                    marginEnd = DimensUtil.dpToPx(4)
                                }
                            )
                        }
                        TextView(ContextThemeWrapper(context, R.style.AppTheme_TextLinkBold)).apply {
                            text = fragment.localeManager.translate("bids.bids")
                        }.also { tv -> addView(tv, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }
                        orientation = LinearLayout.HORIZONTAL
                    }.also { ll -> linksLl.addView(ll) }

                    linksLl.orientation = LinearLayout.HORIZONTAL
                    header.addView(linksLl)
                    // The name line is placed above the links row.
                    header.orientation = LinearLayout.VERTICAL
                    body.addView(header)

                    // The info card is built only for someone other than the current user; for the
                    // current user the title already shows the name and username.
                    if (!state.isCurrentUser) {
                        // With a defStyleAttr of 0, no card style from the theme is applied, so
                        // radius, elevation and padding are all set here.
                        val card = MaterialCardView(body.context, null, 0).apply {
                            radius = DimensUtil.dpToPx(3).toFloat()
                            elevation = DimensUtil.dpToPx(3).toFloat()
                            setContentPadding(
                                DimensUtil.dpToPx(16),
                                DimensUtil.dpToPx(16),
                                DimensUtil.dpToPx(16),
                                DimensUtil.dpToPx(16)
                            )
                        }
                        val info = LinearLayout(card.context).apply {
                            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                        }

                        LinearLayout(info.context).apply {
                            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                bottomMargin = DimensUtil.dpToPx(8)
                            }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalSecondaryDark)).apply {
                                text = "${fragment.localeManager.translate("user.clinical_center")}:"
                            }.also { tv -> addView(tv, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalPrimaryDark)).apply {
                                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                // A missing clinical center shows an empty value next to its
                                // label.
                                text = clientDetail.clinicalCenter?.name ?: ""
                            }.also { tv ->
                                addView(tv, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                    marginStart = DimensUtil.dpToPx(8)
                                })
                            }
                            orientation = LinearLayout.HORIZONTAL
                        }.also { ll -> info.addView(ll) }

                        LinearLayout(info.context).apply {
                            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                bottomMargin = DimensUtil.dpToPx(8)
                            }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalSecondaryDark)).apply {
                                text = "${fragment.localeManager.translate("user.contacts")}:"
                            }.also { tv -> addView(tv, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalPrimaryDark)).apply {
                                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                // The contacts row repeats the name and username that the title
                                // omits for other users.
                                text = "${clientDetail.client.displayName}, ${clientDetail.client.username}"
                            }.also { tv ->
                                addView(tv, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                    marginStart = DimensUtil.dpToPx(8)
                                })
                            }
                            orientation = LinearLayout.HORIZONTAL
                        }.also { ll -> info.addView(ll) }

                        // This divider separates the center and contact rows from the staff rows;
                        // the second divider separates the staff rows from the hour totals.
                        info.addView(
                            Divider(info.context),
                            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                topMargin = DimensUtil.dpToPx(8)
                                bottomMargin = DimensUtil.dpToPx(8)
                            }
                        )

                        LinearLayout(info.context).apply {
                            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                bottomMargin = DimensUtil.dpToPx(8)
                            }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalSecondaryDark)).apply {
                                text = "${fragment.localeManager.translate("user.curator")}:"
                            }.also { tv -> addView(tv, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalPrimaryDark)).apply {
                                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                // The names are joined with ", "; an empty curator list leaves the
                                // value blank, and the therapist row below behaves the same way.
                                text = clientDetail.curators.map { it.displayName }.joinToString(", ")
                            }.also { tv ->
                                addView(tv, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                    marginStart = DimensUtil.dpToPx(8)
                                })
                            }
                            orientation = LinearLayout.HORIZONTAL
                        }.also { ll -> info.addView(ll) }

                        LinearLayout(info.context).apply {
                            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                bottomMargin = DimensUtil.dpToPx(8)
                            }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalSecondaryDark)).apply {
                                text = "${fragment.localeManager.translate("user.therapist")}:"
                            }.also { tv -> addView(tv, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalPrimaryDark)).apply {
                                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                text = clientDetail.therapists.map { it.displayName }.joinToString(", ")
                            }.also { tv ->
                                addView(tv, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                    marginStart = DimensUtil.dpToPx(8)
                                })
                            }
                            orientation = LinearLayout.HORIZONTAL
                        }.also { ll -> info.addView(ll) }

                        info.addView(
                            Divider(info.context),
                            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                topMargin = DimensUtil.dpToPx(8)
                                bottomMargin = DimensUtil.dpToPx(8)
                            }
                        )

                        LinearLayout(info.context).apply {
                            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                bottomMargin = DimensUtil.dpToPx(8)
                            }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalSecondaryDark)).apply {
                                text = "${fragment.localeManager.translate("user.hours_therapist")}:"
                            }.also { tv -> addView(tv, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalPrimaryDark)).apply {
                                // Stored as seconds, shown as hh:mm:ss
                                text = String.format(
                                    "%02d:%02d:%02d",
                                    clientDetail.client.hoursWithTherapist / 3600,
                                    clientDetail.client.hoursWithTherapist % 3600 / 60,
                                    clientDetail.client.hoursWithTherapist % 60
                                )
                            }.also { tv ->
                                addView(tv, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                    marginStart = DimensUtil.dpToPx(8)
                                })
                            }
                            orientation = LinearLayout.HORIZONTAL
                        }.also { ll -> info.addView(ll) }

                        // The last row has no bottom margin because the card's 16dp padding
                        // already gives the spacing.
                        LinearLayout(info.context).apply {
                            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                gravity = Gravity.CENTER_VERTICAL
                            }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalSecondaryDark)).apply {
                                text = "${fragment.localeManager.translate("user.hours_parent")}:"
                            }.also { tv -> addView(tv, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalPrimaryDark)).apply {
                                // Example: 3725 seconds gives 3725 / 3600 = 1, 3725 % 3600 / 60 =
                                // 2 and 3725 % 60 = 5, shown as "01:02:05". %02d only sets a
                                // minimum width, so 360000 seconds shows as "100:00:00".
                                text = String.format(
                                    "%02d:%02d:%02d",
                                    clientDetail.client.hoursWithParents / 3600,
                                    clientDetail.client.hoursWithParents % 3600 / 60,
                                    clientDetail.client.hoursWithParents % 60
                                )
                            }.also { tv ->
                                addView(tv, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                    marginStart = DimensUtil.dpToPx(8)
                                })
                            }
                            orientation = LinearLayout.HORIZONTAL
                        }.also { ll -> info.addView(ll) }

                        info.orientation = LinearLayout.VERTICAL
                        card.addView(info)
                        // The card gets 16dp margins on the sides and top; the bottom margin is 0.
                        body.addView(
                            card,
                            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                setMargins(
                                    DimensUtil.dpToPx(16),
                                    DimensUtil.dpToPx(16),
                                    DimensUtil.dpToPx(16),
                                    0
                                )
                            }
                        )
                    }

                    // The section, including the RecyclerView, exists only when the state has
                    // protocols; otherwise protocolsList remains null after this rebuild.
                    if (state.protocols.isNotEmpty()) {
                        LinearLayout(body.context).apply {
                            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                topMargin = DimensUtil.dpToPx(16)
                            }
                            TextView(ContextThemeWrapper(context, R.style.AppTheme_TextSubTitle)).apply {
                                text = fragment.localeManager.translate("protocol.active_protocols")
                            }.also { tv -> addView(tv, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }

                            // Stacks the column header strip, the list and the pager vertically.
                            val protocolsLl = LinearLayout(context).apply {
                                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                            }

                            FrameLayout(protocolsLl.context).apply {
                                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                    topMargin = DimensUtil.dpToPx(8)
                                }
                                ViewExtensionsKt.setPaddingHorizontalVertical(this, DimensUtil.dpToPx(16), DimensUtil.dpToPx(6))
                                setBackgroundColor(ContextCompat.getColor(context, R.color.list_header_background))
                                TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalSecondaryDark)).apply {
                                    text = fragment.localeManager.translate("protocol.protocols")
                                    // This setter's unit is sp, so both header labels are 12sp.
                                    textSize = 12f
                                }.also { tv ->
                                    addView(tv, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                        // The two labels share a FrameLayout and are pinned to
                                        // opposite edges, so they sit on one line with no extra
                                        // row.
                                        gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                    })
                                }
                                TextView(ContextThemeWrapper(context, R.style.AppTheme_TextNormalSecondaryDark)).apply {
                                    text = fragment.localeManager.translate("protocol.status")
                                    textSize = 12f
                                }.also { tv ->
                                    addView(tv, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                    })
                                }
                            }.also { listHeader -> protocolsLl.addView(listHeader) }

                            // Inside the NestedScrollView, this list is sized to wrap its content
                            // and scrolls together with the rest of the page.
                            RecyclerView(protocolsLl.context).apply {
                                adapter = fragment.protocolsAdapter
                                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                // Stored so that the next emit and onDestroyView can detach the
                                // shared adapter from this list.
                                fragment.protocolsList = this
                            }.also { list ->
                                protocolsLl.addView(list, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                                    topMargin = DimensUtil.dpToPx(4)
                                })
                            }

                            // The pager row is centred horizontally, and its two 40dp chevrons
                            // surround the page number.
                            FrameLayout(protocolsLl.context).apply {
                                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                                LinearLayout(context).apply {
                                    layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                        gravity = Gravity.CENTER
                                    }
                                    val previous = ImageView(context).apply {
                                        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_left_black_24dp))
                                    }
                                    // The binder receives the left chevron after its drawable has
                                    // been set, along with the client, scroll view, state and
                                    // collector.
                                    PrimaryIconBinder(clientDetail, scrollView, state, this@ClientDetailContent).invoke(previous)
                                    addView(previous, ViewGroup.LayoutParams(DimensUtil.dpToPx(40), DimensUtil.dpToPx(40)))

                                    // The page number is shown as plain link-styled text between
                                    // the chevrons.
                                    TextView(ContextThemeWrapper(context, R.style.AppTheme_TextLink)).apply {
                                        // The count is drawn from state.page, not from
                                        // the size of the protocols list.
                                        text = state.page.toString()
                                    }.also { tv ->
                                        addView(tv, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                                            gravity = Gravity.CENTER_VERTICAL
                                        })
                                    }

                                    val next = ImageView(context).apply {
                                        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_black_24dp))
                                    }
                                    // The right chevron is handed to a separate binder with the
                                    // same arguments as the left one.
                                    SecondaryIconBinder(clientDetail, scrollView, state, this@ClientDetailContent).invoke(next)
                                    addView(next, ViewGroup.LayoutParams(DimensUtil.dpToPx(40), DimensUtil.dpToPx(40)))

                                    orientation = LinearLayout.HORIZONTAL
                                }.also { ll -> addView(ll) }
                            }.also { pager -> protocolsLl.addView(pager) }

                            protocolsLl.orientation = LinearLayout.VERTICAL
                            addView(protocolsLl)
                            orientation = LinearLayout.VERTICAL
                        }.also { section -> body.addView(section) }
                    }

                    body.orientation = LinearLayout.VERTICAL
                    // The body becomes the scroll view's only child, which a NestedScrollView
                    // requires.
                    scrollView.addView(body)
                }

                // The scroll view is added whether or not a client was present.
                content.addView(scrollView)

                // The floating button appears only when mensuration is allowed. It is added after
                // the scroll view, so it is drawn above it, 32dp in from the bottom and end edges.
                if (!state.authState.isMensurationForbidden) {
                    val fabParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        gravity = Gravity.END or Gravity.BOTTOM
                        bottomMargin = DimensUtil.dpToPx(32)
                        marginEnd = DimensUtil.dpToPx(32)
                    }
                    // The helper receives the content frame, the layout params, the icon, the tint
                    // and a binder that holds this state and collector.
                    ViewExtensionsKt.FloatingActionButton(
                        content,
                        fabParams,
                        R.drawable.ic_more_horiz_black_24dp,
                        R.color.white,
                        QuickActionFabBinder(state, this@ClientDetailContent)
                    )
                }

                // The container receives the new tree only after the tree is complete, so the old
                // content is removed and the new content is attached in the same call.
                parent.addView(content)
                container.addView(parent, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
        }
    }
}

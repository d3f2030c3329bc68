/*
 * Screen for creating an undesirable-behavior entry within a client session. The injector fills
 * the view model and locale provider in onCreate, before onCreateView reads them. The view model
 * publishes four sets of option types, and each set has an observer that redraws it as tappable
 * tags in its own layout. A tap toggles that type through the view model, which publishes a new
 * set, and the tags are drawn again from it. The save menu item calls submitIfValid, and the
 * saved-result and navigate-back streams then either close the screen or show a snackbar.
 */
package online.solvomex.ui.screen.undesirablebehavior.create

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import online.solvomex.R
import online.solvomex.ui.screen.undesirablebehavior.common.model.AntecedentType
import online.solvomex.ui.screen.undesirablebehavior.common.model.BehaviorType
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceInBehaviorType
import online.solvomex.ui.screen.undesirablebehavior.common.model.ConsequenceType
import unnamed.LocaleProvider
import unnamed.SessionFragmentArgs
import unnamed.UndesirableBehaviorCreateFragmentBinding
import unnamed.UndesirableBehaviorCreateInjector
import unnamed.UndesirableBehaviorCreateViewModel
import unnamed.addTextView
import unnamed.dpToPx
import unnamed.getColor
import unnamed.getDrawable
import unnamed.onTextChanged
import unnamed.setPaddingDp

class UndesirableBehaviorCreateFragment : Fragment() {
    /**
     * Filled by UndesirableBehaviorCreateInjector in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: UndesirableBehaviorCreateViewModel

    @Inject
    lateinit var locale: LocaleProvider

    /**
     * Assigned in onCreateView. The tag observers and onOptionsItemSelected read it, so they rely
     * on the view having been created first.
     */
    private lateinit var binding: UndesirableBehaviorCreateFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was started without an
        // arguments bundle.
        val args = SessionFragmentArgs.fromBundle(requireArguments())

        // Must run before onCreateOptionsMenu and onCreateView, because both read the injected
        // fields.
        UndesirableBehaviorCreateInjector.inject(args.clientId, args.sessionId, args.sessionType, this)
        // Without this call, the fragment's options-menu callbacks for the save item are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.undesirablebehavior_create_menu, menu)

        // The safe call skips setting the title if the inflated menu has no save item.
        menu.findItem(R.id.undesirablebehavior_create_menu_save)
                ?.setTitle(locale.translate("behavior.buttons.create"))

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UndesirableBehaviorCreateFragmentBinding.inflate(inflater, container, false)

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
        // Fresh ones are attached each time the view is recreated.
        viewModel.getAntecedentTypes().observe(viewLifecycleOwner, AntecedentTypeObserver())
        viewModel.getBehaviorTypes().observe(viewLifecycleOwner, BehaviorTypeObserver())
        viewModel.getConsequenceTypes().observe(viewLifecycleOwner, ConsequenceTypeObserver())
        viewModel.getConsequenceInBehaviorTypes().observe(viewLifecycleOwner, ConsequenceInBehaviorTypeObserver())

        // A null result is ignored; only an explicit true or false is acted on
        viewModel.getSavedResult().observe(viewLifecycleOwner) { result ->
            if (result == true)
                findNavController().popBackStack()
            else if (result == false)
                showSnackbar(locale.translate("android.unable_to_save_date"))
        }

        // The event's value is ignored. Every emission shows the same must-select message.
        viewModel.getNavigateBackEvent().observe(viewLifecycleOwner) {
            showSnackbar(locale.translate("behavior.you_must_select_at_least_one_antecedent_behavior_and_consequence"))
        }

        // Hands the view model to the data-binding layout, which onOptionsItemSelected later reads
        // back from the binding.
        binding.viewModel = viewModel

        // The first input and tag layout belong to antecedent types, and the second to behavior
        // types.
        binding.firstInputLayout.setEndIconOnClickListener {
            viewModel.validateAntecedentTypes()
        }

        // Typing clears any error shown on the matching input layout
        binding.firstInput.onTextChanged { _, _, _, _ ->
            binding.firstInputLayout.error = null
        }

        binding.secondInputLayout.setEndIconOnClickListener {
            viewModel.validateBehaviorTypes()
        }

        binding.secondInput.onTextChanged { _, _, _, _ ->
            binding.secondInputLayout.error = null
        }

        // The fourth input belongs to consequence types and the third to consequence-in-behavior
        // types, so the numbering does not follow the order of the observers.
        binding.fourthInputLayout.setEndIconOnClickListener {
            viewModel.validateConsequenceTypes()
        }

        binding.fourthInput.onTextChanged { _, _, _, _ ->
            binding.fourthInputLayout.error = null
        }

        binding.thirdInputLayout.setEndIconOnClickListener {
            viewModel.validateConsequenceInBehaviorTypes()
        }

        binding.thirdInput.onTextChanged { _, _, _, _ ->
            binding.thirdInputLayout.error = null
        }

        return binding.root
    }

    /**
     * Each emission empties firstTagsLayout and rebuilds every tag. Toggling one type therefore
     * redraws all of them, and types whose isDeleted() is true get no tag.
     */
    private inner class AntecedentTypeObserver : Observer<Set<AntecedentType>> {
        override fun onChanged(types: Set<AntecedentType>) {
            renderAntecedentTypes(types)
        }

        private fun renderAntecedentTypes(antecedentTypes: Set<AntecedentType>) {
            binding.firstTagsLayout.removeAllViews()
            antecedentTypes
                .filterNot { it.isDeleted() }
                .forEach { viewType ->
                    val viewOptionType = createOptionView(
                        viewType.text,
                        viewType.selected,
                        AntecedentTypeClickAction(viewType)
                    )

                    binding.firstTagsLayout.addView(viewOptionType)
                }
        }

        /**
         * Holds the type instance from the emission that built the tag, and passes that same
         * instance to toggleAntecedentType on tap.
         */
        private inner class AntecedentTypeClickAction(private val type: AntecedentType) : () -> Unit {
            override fun invoke() {
                viewModel.toggleAntecedentType(type)
            }
        }
    }

    /**
     * Same clear-and-rebuild pattern as the antecedent observer, targeting secondTagsLayout.
     */
    private inner class BehaviorTypeObserver : Observer<Set<BehaviorType>> {

        override fun onChanged(values: Set<BehaviorType>) {
            renderBehaviorTypes(values)
        }

        private fun renderBehaviorTypes(behaviorTypes: Set<BehaviorType>) {
            binding.secondTagsLayout.removeAllViews()
            behaviorTypes
                    .filterNot { it.isDeleted() }
                    .forEach { type ->
                        val optionView = createOptionView(type.text, type.selected, BehaviorTypeClickAction(type))

                        binding.secondTagsLayout.addView(optionView)
                    }
        }


        /**
         * Passes the behavior type captured when the tag was drawn to toggleBehaviorType.
         */
        private inner class BehaviorTypeClickAction(private val type: BehaviorType) : () -> Unit {
            override fun invoke() {
                viewModel.toggleBehaviorType(type)
            }
        }
    }

    /**
     * Same clear-and-rebuild pattern, targeting fourthTagsLayout.
     */
    private inner class ConsequenceTypeObserver : Observer<Set<ConsequenceType>> {
        override fun onChanged(value: Set<ConsequenceType>) {
            renderConsequenceTypes(value)
        }

        private fun renderConsequenceTypes(consequenceTypes: Set<ConsequenceType>) {
            binding.fourthTagsLayout.removeAllViews()
            consequenceTypes
                    .filterNot { it.isDeleted() }
                    .forEach { type ->
                        val optionView = createOptionView(type.text, type.selected, ConsequenceTypeClickAction(type))

                        binding.fourthTagsLayout.addView(optionView)
                    }
        }


        /**
         * Passes the captured consequence type to toggleConsequenceType.
         */
        private inner class ConsequenceTypeClickAction(private val type: ConsequenceType) : () -> Unit {
            override fun invoke() {
                viewModel.toggleConsequenceType(type)
            }
        }
    }

    /**
     * Same clear-and-rebuild pattern, targeting thirdTagsLayout.
     */
    private inner class ConsequenceInBehaviorTypeObserver : Observer<Set<ConsequenceInBehaviorType>> {
        override fun onChanged(value: Set<ConsequenceInBehaviorType>) {
            renderConsequenceInBehaviorTypes(value)
        }

        private fun renderConsequenceInBehaviorTypes(consequenceInBehaviorTypes: Set<ConsequenceInBehaviorType>) {
            binding.thirdTagsLayout.removeAllViews()
            consequenceInBehaviorTypes
                    .filterNot { it.isDeleted() }
                    .forEach { type ->
                        val optionView = createOptionView(type.text, type.selected, ConsequenceInBehaviorTypeClickAction(type))

                        binding.thirdTagsLayout.addView(optionView)
                    }
        }


        /**
         * Passes the captured type to toggleConsequenceInBehaviorType.
         */
        private inner class ConsequenceInBehaviorTypeClickAction(private val type: ConsequenceInBehaviorType) : () -> Unit {
            override fun invoke() {
                viewModel.toggleConsequenceInBehaviorType(type)
            }
        }
    }

    // Builds one tag view; a selected tag gets the accent tint and the light text style
    private fun createOptionView(text: String, isSelected: Boolean?, onClickCallback: (() -> Unit)?): View {
        // requireContext throws IllegalStateException if the fragment is not attached. The
        // observers only run while the view lifecycle is active, so this call is reached while
        // attached.
        val context = requireContext()

        val layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            // Margins are left 0, top 2.5, right 5 and bottom 2.5, each run through dpToPx.
            // Neighbouring tags are therefore 5 apart horizontally, and rows are 5 apart
            // vertically (2.5 + 2.5).
            setMargins(0.dpToPx(), 2.5f.dpToPx(), 5.dpToPx(), 2.5f.dpToPx())
        }

        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            this.layoutParams = layoutParams
            background = getDrawable(R.drawable.shape_rectangle)?.also { drawable ->
                if (isSelected == true) {
                    val color = getColor(R.color.colorAccent)

                    // SRC_IN keeps the shape's alpha and replaces its colors with the accent
                    // color, so the rectangle outline stays and only its fill changes.
                    drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
            setPaddingDp(12.dpToPx(), 6.dpToPx())
            addTextView(
                    style = if (isSelected == true) R.style.AppTheme_TextNormalPrimaryLight else R.style.AppTheme_TextNormalPrimaryDark,
                    text = text
            )

            // With a null callback no listener is attached, and the tag does nothing when tapped.
            if (onClickCallback != null) {
                setOnClickListener {
                    onClickCallback()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.undesirablebehavior_create_menu_save) {
            // If the binding holds no view model, the safe call skips the submit. The result is
            // reported through getSavedResult rather than returned here.
            binding.viewModel?.submitIfValid()
        }

        // Returns the superclass result, so this method never reports the save item as consumed
        // itself.
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null text, such as a missing translation, shows nothing.
     */
    private fun showSnackbar(text: String?) {
        if (text != null) {
            // The snackbar is anchored to the activity's content root rather than the fragment's
            // view. This keeps it visible when it is shown just before or after the fragment's
            // view changes.
            val rootView = requireActivity().findViewById<View>(android.R.id.content)
            Snackbar.make(rootView!!, text, Snackbar.LENGTH_LONG).show()
        }
    }
}

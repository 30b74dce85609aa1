/*
 * Lets the user edit a profile passed in as a UserModel argument and save it through
 * ProfileEditViewModel. onCreate reads the user and creates the adapter. onViewCreated binds them,
 * wires the toolbar and avatar, and fills the recycler with rows built from the user's fields.
 * Tapping the avatar opens a bottom sheet with three choices: pick from the gallery, shoot with
 * CameraFragment, or delete. Picked or shot images are cropped square with UCrop, shown in the
 * avatar and passed to viewModel.uploadPhoto. LiveData from the view model drives the loading
 * overlay and error snacks, and a true updateProfile value pops the screen.
 */
package brinomex.com.brinomex.ui.profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentProfileEditViewBinding
import brinomex.com.brinomex.databinding.ProfileEditImageDialogViewBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.profile.ProfileItem
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.SmallHeaderListItem
import brinomex.com.brinomex.ui.profile.imageselection.CameraFragment
import brinomex.com.brinomex.ui.profile.items.ProfileExtraModel
import brinomex.com.brinomex.ui.profile.recycler.ProfileEditAddressListItem
import brinomex.com.brinomex.ui.profile.recycler.ProfileEditPrivacyListItem
import brinomex.com.brinomex.ui.profile.recycler.ProfileEditTextListItem
import brinomex.com.brinomex.ui.profile.recycler.ProfileSectionListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.MY_PERMISSIONS_REQUEST_PHOTOS
import brinomex.com.dynamitcore.extensions.photosEvent

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yalantis.ucrop.UCrop

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

@AndroidEntryPoint
class ProfileEditFragment : Hilt_ProfileEditFragment<FragmentProfileEditViewBinding>(), ConfirmButtonItem.ClickListener,
    View.OnClickListener {

    companion object {
        const val TAG = "ProfileEditFragment"
        /**
         * Each request code must differ from the others and from UCrop.REQUEST_CROP, because
         * onActivityResult and onRequestPermissionsResult route results only by these values.
         */
        const val REQUEST_LOAD_IMG = 8645
        const val REQUEST_TAKE_IMG = 5432
        /**
         * Key under which the camera result Intent carries the raw image bytes, which are read in
         * the REQUEST_TAKE_IMG branch of onActivityResult.
         */
        const val EXTRA_TAKE_PHOTO = "extra_take_photo"
        const val MY_PERMISSIONS_REQUEST_CAMERA = 1462
        const val EXTRA_USER = "extra_user"

        @JvmStatic
        fun newInstance(user: UserModel): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_USER, user)
            }
        }
    }

    override val viewModel: ProfileEditViewModel by viewModels()
    /**
     * Both lateinit fields are set in onCreate, so any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CcRecyclerAdapter
    private lateinit var user: UserModel

    override fun getAnalyticsScreenName(): String = "ProfileEditFragment"

    override fun onCreateBinding(inflater: LayoutInflater) = FragmentProfileEditViewBinding.inflate(inflater)

    /**
     * Lazy because requireContext and getString need an attached fragment, so the options are
     * built on the first crop. The round dimmed layer pairs with the 1:1 aspect ratio set in
     * startCropActivity.
     */
    private val cropOptions: UCrop.Options by lazy {
        UCrop.Options().apply {
            setFreeStyleCropEnabled(false)
            setHideBottomControls(true)
            setCircleDimmedLayer(true)
            setToolbarColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            setStatusBarColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            setToolbarTitle(getString(R.string.J5))
            setShowCropFrame(false)
            setShowCropGrid(false)
        }
    }

    /**
     * Built once, on the first avatar tap, so the visible flag of the delete option reflects
     * user.profile.imgUrl at that moment and is not re-evaluated after a later upload or delete.
     */
    private val cameraSheet: BottomSheetDialog by lazy {
        BottomSheetDialog(requireContext()).apply {
            val layoutInflater = LayoutInflater.from(this@ProfileEditFragment.context)
            val sheetBinding = DataBindingUtil.inflate<ProfileEditImageDialogViewBinding>(
                layoutInflater,
                R.layout.A2, null, false)
            // Every click inside the sheet goes to onClick, which also dismisses the sheet.
            sheetBinding.clickListener = this@ProfileEditFragment
            sheetBinding.visible = user.profile.imgUrl.isNotEmpty()
            setContentView(sheetBinding.root)
            create()
        }
    }

    /**
     * The avatar is reset to the placeholder drawable only after the user confirms, and this
     * happens before viewModel.deletePhoto runs. Cancel just closes the dialog.
     */
    private fun deletePhoto() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.b5)
            .setNegativeButton(android.R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .setPositiveButton(getString(R.string.p0)) { dialog: DialogInterface?, id: Int ->
                binding?.avatarView?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.a))
                viewModel.deletePhoto()
            }.show()
    }

    override fun allowBackPress() = false

    /**
     * Asks for confirmation. Only the positive button pops this destination, dropping any unsaved
     * edits, and the negative button only closes the dialog.
     */
    override fun handleBackPress() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.t5))
            .setPositiveButton(getString(R.string.u5)) { _, _ ->
                findNavController().popBackStack()
            }
            .setNegativeButton(getString(R.string.x5)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Runs when updateProfile emits true. It clears the overlay before leaving so the loading
     * state does not outlive this screen.
     */
    private fun profileUpdates() {
        activityUtil.setFullScreenLoading(false)
        findNavController().popBackStack()
    }

    /**
     * Builds the rows in a fixed order. The order is: the name and username section, a header,
     * addresses, emails, phones, a header with the GHIN row, then optional handicap and rating
     * rows. These are followed by the basic-info group, the family group, the privacy header and
     * settings, and finally the confirm button. Example: a user with one non-billing address, two
     * emails, no phones, an empty handicap and rating, no basic or family info and one privacy
     * setting gets 10 rows: section, header, address, two emails, header, GHIN, header, privacy
     * and button.
     */
    private fun setupEditProfileView(user: UserModel) {
        val items = listOf(
            ProfileSectionListItem(
                listOf(
                    ProfileExtraModel(R.drawable.f, R.string.v5, user.fullName),
                    ProfileExtraModel(null, R.string.z5, user.userName)
                )
            )
        )
            .plus(
                SmallHeaderListItem(requireContext().getString(R.string.g5)),
            )
            .plus(user.address.map { address ->
                if (address.isBilling) {
                    // A billing address becomes a text row with false as its third argument, while
                    // other addresses get the dedicated address row.
                    ProfileEditTextListItem(address, ProfileItem.TYPE.ADDRESS, false)
                } else {
                    ProfileEditAddressListItem(address)
                }
            })
            .plus(
                user.email.map { email ->
                    ProfileEditTextListItem(email, ProfileItem.TYPE.EMAIL)
                },
            )
            .plus(user.phone.map { phone ->
                ProfileEditTextListItem(phone, ProfileItem.TYPE.PHONE)
            },
            )
            .plus(SmallHeaderListItem(requireContext().getString(R.string.m5)))
            .plus(ProfileEditTextListItem(user.profile, ProfileItem.TYPE.GHIN))
            .plus(
                if (user.profile.handicap.isNotEmpty()) {
                    // Optional fields add null when empty. The element type widens to a nullable
                    // type, and filterNotNull at the end removes those placeholders.
                    ProfileEditTextListItem(user.profile, ProfileItem.TYPE.HANDICAP, false)
                } else {
                    null
                }
            )
            .plus(
                if (user.profile.rating.isNotEmpty()) {
                    ProfileEditTextListItem(user.profile, ProfileItem.TYPE.RATING, false)
                } else {
                    null
                }
            )
            .plus(
                if (user.hasBasicInfo()) {
                    // The argument to plus is itself a list, so Kotlin's Iterable overload applies
                    // and the header and its items are flattened into the outer list instead of
                    // nested.
                    listOf(SmallHeaderListItem(requireContext().getString(R.string.d5)))
                        .plus(
                            if (user.gender.isNotEmpty()) {
                                ProfileEditTextListItem(user, ProfileItem.TYPE.GENDER, false)
                            } else {
                                null
                            }
                        )
                        .plus(
                            if (user.dob.isNotEmpty()) {
                                ProfileEditTextListItem(user, ProfileItem.TYPE.DOB, false)
                            } else {
                                null
                            }
                        )
                        .plus(
                            if (user.profile.almaMater.isNotEmpty()) {
                                ProfileEditTextListItem(user.profile, ProfileItem.TYPE.ALMAMATER, false)
                            } else {
                                null
                            }
                        )

                        .plus(
                            if (user.profile.companyName.isNotEmpty()) {
                                ProfileEditTextListItem(user.profile, ProfileItem.TYPE.COMPANYNAME, false)
                            } else {
                                null
                            }
                        )
                        .plus(
                            if (user.profile.jobTitle.isNotEmpty()) {
                                ProfileEditTextListItem(user.profile, ProfileItem.TYPE.JOBTITLE, false)
                            } else {
                                null
                            }
                        )
                        .plus(
                            if (user.profile.industry.isNotEmpty()) {
                                ProfileEditTextListItem(user.profile, ProfileItem.TYPE.INDUSTRY, false)
                            } else {
                                null
                            }
                        )
                        .plus(
                            if (user.profile.profession.isNotEmpty()) {
                                ProfileEditTextListItem(user.profile, ProfileItem.TYPE.PROFESSION, false)
                            } else {
                                null
                            }
                        )
                } else emptyList<Nothing>()
            )
            .plus(
                if (user.hasFamilyInfo()) {
                    listOf(SmallHeaderListItem(requireContext().getString(R.string.i5)))
                        .plus(
                            if (user.profile.spouseText.isNotEmpty()) {
                                ProfileEditTextListItem(user.profile, ProfileItem.TYPE.SPOUSE, false)
                            } else {
                                null
                            }
                        )
                        .plus(
                            if (user.profile.childrenText.isNotEmpty()) {
                                ProfileEditTextListItem(user.profile, ProfileItem.TYPE.CHILDREN, false)
                            } else {
                                null
                            }
                        )

                } else emptyList<Nothing>()
            )
            .plus(SmallHeaderListItem(requireContext().getString(R.string.w5)))
            .plus(user.privacySettings.map { ccPrivacySetting ->
                ProfileEditPrivacyListItem(ccPrivacySetting)
            })
            .plus(ConfirmButtonItem(R.string.y5).apply { listener = this@ProfileEditFragment })
            .filterNotNull()


        adapter.addItems(items)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and are
     * re-added on each onViewCreated.
     */
    private fun setupObservers() {
        viewModel.updateProfile.observe(viewLifecycleOwner) {
            // Only true triggers leaving the screen, and false emissions are ignored.
            if (it) profileUpdates()
        }
        viewModel.fullScreenLoading.observe(viewLifecycleOwner, { fullScreenLoading: Boolean ->
            activityUtil.setFullScreenLoading(fullScreenLoading)
        })
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage: String ->
            if (errorMessage.isNotBlank()) {
                activityUtil.makeErrorSnack(errorMessage)
            }
        }
    }

    private fun startCameraFragment() {
        // Without camera permission this only requests it and returns. onRequestPermissionsResult
        // calls back here once the permission is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                MY_PERMISSIONS_REQUEST_CAMERA)
        } else {
            val cameraFragment = CameraFragment.newInstance()
            // The target fragment and REQUEST_TAKE_IMG make the camera dialog's result arrive in
            // this fragment's onActivityResult.
            cameraFragment.setTargetFragment(this, REQUEST_TAKE_IMG)
            cameraFragment.show(requireFragmentManager(), "CameraFragment")

        }
    }


    /**
     * A null Uri does nothing. Every crop writes to the same CroppedImage.jpg in cacheDir,
     * overwriting the previous one, and the output is square and at most 200 by 200 pixels.
     * Starting with this fragment returns the result here under UCrop.REQUEST_CROP.
     */
    private fun startCropActivity(imageUri: Uri?) {
        imageUri?.let {
            UCrop.of(it, Uri.fromFile(File(requireActivity().cacheDir, "CroppedImage.jpg")))
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(200, 200)
                .withOptions(cropOptions)
                .start(requireContext(), this)
        }

    }


    /**
     * Opens a gallery picker for any image type. onActivityResult handles REQUEST_LOAD_IMG by
     * cropping the returned Uri.
     */
    private fun startPhotoIntent() {
        val activity = requireActivity()
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
        }

        activity.photosEvent(
            this,
            intent,
            REQUEST_LOAD_IMG
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK and UCrop.RESULT_ERROR are handled. A cancelled pick, shot or crop falls
        // through silently.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_LOAD_IMG -> {
                        // Only a failure to start the crop is caught here, and it is reported with
                        // an error snack.
                        try {
                            startCropActivity(data?.data)
                        } catch (e: Throwable) {
                            activityUtil.makeErrorSnack(getString(R.string.B5))
                        }

                    }
                    REQUEST_TAKE_IMG -> {
                        // UCrop.of needs a source Uri, so the camera bytes are decoded, re-encoded
                        // as a JPEG at quality 100 and written to a file before cropping. Missing
                        // bytes skip the whole branch.
                        val bytes = data?.getByteArrayExtra(EXTRA_TAKE_PHOTO)
                        bytes?.let {
                            val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                            val tempDir = File(requireActivity().cacheDir.absolutePath + "/.temp/")

                            // mkdir creates only the last level, which is enough because cacheDir
                            // already exists.
                            if (!tempDir.exists()) tempDir.mkdir()

                            // createTempFile adds a unique part to the name, so each capture gets
                            // its own file instead of overwriting an older one.
                            val tempFile = File.createTempFile("Title", ".jpg", tempDir)

                            val bytesOutputStream = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytesOutputStream)
                            val bitmapdata = bytesOutputStream.toByteArray()

                            val fos = FileOutputStream(tempFile)
                            fos.write(bitmapdata)
                            fos.flush()
                            fos.close()


                            startCropActivity(Uri.fromFile(tempFile))


                        }

                    }
                    // The cropped file is decoded for an immediate avatar preview, and the same
                    // file is handed to the view model for upload.
                    UCrop.REQUEST_CROP -> {
                        data?.let {
                            val uri = UCrop.getOutput(it)
                            val file = File(uri?.path ?: "")

                            // Get a bitmap from the cropped uri
                            val bitmap = BitmapFactory.decodeStream(
                                requireActivity().contentResolver.openInputStream(uri!!)
                            )

                            binding?.avatarView?.setImageBitmap(bitmap)

                            viewModel.uploadPhoto(file)
                        }
                    }


                }

            }
            // UCrop reports crop failures through this result code rather than RESULT_OK, so it
            // needs its own branch.
            UCrop.RESULT_ERROR -> {
                val errorMessage =
                    getString(R.string.A5)

                activityUtil.makeErrorSnack(errorMessage)
            }
        }

    }

    /**
     * [View.OnClickListener] implementation to decide which action to
     * perform based on view id
     *
     * @param v Clicked view
     */
    override fun onClick(v: View?) {
        // A null view or an unmatched id matches no branch, but the sheet is still dismissed
        // below.
        when (v?.id) {
            R.id.H1 -> startPhotoIntent()
            R.id.L6 -> startCameraFragment()
            R.id.z2 -> deletePhoto()
        }
        cameraSheet.dismiss()
    }

    /**
     * Saves the fragment's user object as the rows currently hold it. The toolbar menu item
     * performs the same two steps.
     */
    override fun onConfirmClicked(view: View) {
        // Calling the view model here to update the user
        viewModel.updateUserProfile(user)
        activityUtil.closeKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to an empty UserModel, so the lateinit field is always
        // set.
        user = arguments?.getParcelable(EXTRA_USER) ?: UserModel()
        // The adapter is created once per fragment instance, outliving any single view, and is
        // bound to the binding in onViewCreated.
        adapter = CcRecyclerAdapter(requireContext())
    }

    /**
     * The root is hidden while paused and made visible again in onResume.
     */
    override fun onPause() {
        binding?.rootLayout?.setVisibility(View.GONE)
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_CAMERA -> {
                // grantResults is empty when the request was interrupted, so it is checked before
                // index 0 is read.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCameraFragment()
                }
            }
            // On grant the picker opens. If the user denied but Android still allows a rationale
            // for READ_EXTERNAL_STORAGE, a non-cancelable dialog offers to retry through
            // startPhotoIntent. Any other denial does nothing.
            MY_PERMISSIONS_REQUEST_PHOTOS -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startPhotoIntent()
                } else if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_DENIED
                    && ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.s5))
                        .setCancelable(false)
                        .setNegativeButton(android.R.string.cancel) { _, _ -> }
                        .setPositiveButton(getString(R.string.w6)) { _, _ ->
                            startPhotoIntent()
                        }
                        .show()
                }
            }

        }
    }

    override fun onResume() {
        binding?.rootLayout?.setVisibility(View.VISIBLE)
        super.onResume()
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // binding is nullable, so nothing below runs without a view binding.
        binding?.run {
            toolbar?.run {
                setNavigationOnClickListener {
                    requireActivity().onBackPressed()
                }
                inflateMenu(R.menu.g)
                // The listener ignores which item was tapped, so any menu item saves the profile.
                setOnMenuItemClickListener {
                    viewModel.updateUserProfile(this@ProfileEditFragment.user)
                    activityUtil.closeKeyboard()
                    true
                }
            }
            // Sets the data-binding variables. The layout reads user, adapter and imageUrl from
            // the binding rather than from the fragment.
            this.user = this@ProfileEditFragment.user
            this.adapter = this@ProfileEditFragment.adapter
            // A limit of zero for view type R.layout.b2 means detached views of that type are
            // discarded instead of kept for reuse.
            recyclerView.recycledViewPool.setMaxRecycledViews(R.layout.b2, 0)
            this.imageUrl = SharedPreferencesUtil(requireContext()).getDashboardUrl()
            avatarView?.run {
                setOnClickListener {
                    cameraSheet.show()
                }
            }
        }
        // The rows are added after the adapter is bound, so the list renders as soon as the items
        // arrive.
        setupEditProfileView(user)
    }


}

/*
 * Shows the stored user's profile screen by wiring a view model built through a shared factory,
 * asking it to load the user from the local database, and redrawing the avatar when that load
 * posts its result. The loaded user fills the view model's fields, then reaches this fragment's
 * observer, which circle-crops the avatar into the image view. A button opens the signature screen
 * flagged as coming from here.
 */
package com.prisavan.android.answer.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.UserInfoViewModelFactory;
import com.prisavan.android.answer.databinding.FragmentUserinfoBinding;
import com.prisavan.android.answer.ui.signup.SignatureActivity;
import com.prisavan.android.answer.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

public class UserInfoFragment extends BaseFragment<FragmentUserinfoBinding, UserInfoViewMode> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_userinfo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public UserInfoViewMode initViewModel() {
        // The factory is fetched for the application, and ViewModelProviders scopes the resulting
        // view model to this fragment so it survives configuration changes.
        UserInfoViewModelFactory factory = UserInfoViewModelFactory.getInstance(requireActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(UserInfoViewMode.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(getContext());
        StatusBarUtils.setTextDark(getContext(),true);
        viewModel.queryUserFromDb();
        binding.userInfoSignatureBtn.setOnClickListener( v -> {
            Intent intent = new Intent();
            intent.setClass(getContext(), SignatureActivity.class);
            intent.putExtra("is_from_user_info", true);
            startActivity(intent);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.updateUI.observe(this,user -> {
            // Loading is skipped when the user has no avatar URL, so the image view keeps whatever
            // the layout sets.
            if (user != null && !TextUtils.isEmpty(user.getAvatarUrl())) {
                Glide.with(requireContext())
                        .load(user.getAvatarUrl())
                        .transform(new CircleCrop())
                        .into(binding.userInfoAvatar);

            }
        });
    }

}

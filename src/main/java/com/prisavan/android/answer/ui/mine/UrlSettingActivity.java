/*
 * Builds a base URL from two text fields when save is tapped, or writes an empty string when
 * recover is tapped; both then close the screen. An empty host is refused with a toast, and
 * nothing is stored.
 */
package com.prisavan.android.answer.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavan.android.answer.databinding.EditUrlActivityBinding;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Developer setting: the server address and port, stored as one URL ("http://host:port/") under
 * SPUtils "kaifaqingqiuurl", which NetUtils and RetrofitClient read. Recover clears it, so the
 * default server is used again.
 */
public class UrlSettingActivity extends AppCompatActivity {

    private static final String KEY_URL = "kaifaqingqiuurl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditUrlActivityBinding binding = EditUrlActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnSave.setOnClickListener(v -> {
            String host = binding.etBaseUrl.getText().toString().trim();
            String port = binding.duankou.getText().toString().trim();
            if (TextUtils.isEmpty(host)) {
                ToastUtils.showShort("请输入服务器地址");
                return;
            }
            while (host.endsWith("/")) {
                host = host.substring(0, host.length() - 1);
            }
            if (!host.startsWith("http://") && !host.startsWith("https://")) {
                host = "http://" + host;
            }
            // An empty port leaves the scheme's default port.
            String url = TextUtils.isEmpty(port) ? host + "/" : host + ":" + port + "/";
            SPUtils.getInstance().put(KEY_URL, url);
            ToastUtils.showShort("已保存 " + url);
            finish();
        });

        binding.recover.setOnClickListener(v -> {
            // Stores an empty string rather than removing the key.
            SPUtils.getInstance().put(KEY_URL, "");
            ToastUtils.showShort("已恢复默认地址");
            finish();
        });
    }
}

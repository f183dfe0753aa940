package com.yanzhenjie.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndPermission 1.x (com.yanzhenjie:permission): the served 1.1.2 takes only the old
 * platform/support Fragment, and the app asks from an androidx Fragment. Written from its callers,
 * with only the members they use: with(fragment)...start() asks the platform for the permissions
 * not granted yet (through a headless child fragment that receives the answer) and calls the
 * callback's @PermissionYes / @PermissionNo method for that request code with the granted /
 * denied permissions; the rationale and the setting dialogs show.
 */
public class AndPermission {

    public static Request with(Fragment fragment) {
        return new Request(fragment);
    }

    /** Whether one of the denied permissions was refused for good ("don't ask again"). */
    public static boolean hasAlwaysDeniedPermission(Fragment fragment, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public static RationaleDialog rationaleDialog(Context context, Rationale rationale) {
        return new RationaleDialog(context, rationale);
    }

    public static SettingDialog defaultSettingDialog(Fragment fragment, int requestCode) {
        return new SettingDialog(fragment, requestCode);
    }

    public static class Request {
        private final Fragment fragment;
        private int requestCode;
        private String[] permissions = new String[0];
        private Object callback;
        private RationaleListener rationaleListener;

        Request(Fragment fragment) {
            this.fragment = fragment;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request callback(Object callback) {
            this.callback = callback;
            return this;
        }

        public Request rationale(RationaleListener listener) {
            this.rationaleListener = listener;
            return this;
        }

        public void start() {
            final List<String> denied = split(false);
            if (denied.isEmpty()) {
                dispatch(PermissionYes.class, split(true));
                return;
            }
            if (rationaleListener != null) {
                for (String permission : denied) {
                    if (fragment.shouldShowRequestPermissionRationale(permission)) {
                        rationaleListener.showRequestPermissionRationale(requestCode, new Rationale() {
                            @Override
                            public void cancel() {
                                dispatch(PermissionNo.class, denied);
                            }

                            @Override
                            public void resume() {
                                ask(denied);
                            }
                        });
                        return;
                    }
                }
            }
            ask(denied);
        }

        private void ask(List<String> denied) {
            AskFragment ask = new AskFragment();
            ask.request = this;
            ask.permissions = denied.toArray(new String[0]);
            fragment.getChildFragmentManager().beginTransaction().add(ask, "AndPermission").commitAllowingStateLoss();
        }

        /** The platform answered: granted only if nothing is left denied. */
        void answered() {
            List<String> denied = split(false);
            if (denied.isEmpty()) {
                dispatch(PermissionYes.class, split(true));
            } else {
                dispatch(PermissionNo.class, denied);
            }
        }

        private List<String> split(boolean granted) {
            List<String> out = new ArrayList<>();
            for (String permission : permissions) {
                boolean has = ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                        == PackageManager.PERMISSION_GRANTED;
                if (has == granted) {
                    out.add(permission);
                }
            }
            return out;
        }

        /** Calls the callback's method annotated with this request code. */
        private void dispatch(Class<?> annotation, List<String> list) {
            for (Class<?> type = callback.getClass(); type != null; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    int code;
                    if (annotation == PermissionYes.class && method.isAnnotationPresent(PermissionYes.class)) {
                        code = method.getAnnotation(PermissionYes.class).value();
                    } else if (annotation == PermissionNo.class && method.isAnnotationPresent(PermissionNo.class)) {
                        code = method.getAnnotation(PermissionNo.class).value();
                    } else {
                        continue;
                    }
                    if (code == requestCode) {
                        try {
                            method.setAccessible(true);
                            method.invoke(callback, list);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                        return;
                    }
                }
            }
        }
    }

    /** Asks the platform and hands the answer back to its request. */
    public static class AskFragment extends Fragment {
        Request request;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // re-created by the system without its request: nothing to answer
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, request.requestCode & 0xffff);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.answered();
        }
    }

    /** Tells why the permissions are needed; go on asks again, refuse reports them denied. */
    public static class RationaleDialog {
        private final AlertDialog.Builder builder;

        RationaleDialog(Context context, final Rationale rationale) {
            builder = new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("友好提醒")
                    .setMessage("您已拒绝过我们申请的权限，没有这些权限将无法为您服务，请授权。")
                    .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            rationale.cancel();
                        }
                    });
        }

        public void show() {
            builder.show();
        }
    }

    /** Sends the user to the app's page in the system settings to grant by hand. */
    public static class SettingDialog {
        private final AlertDialog.Builder builder;
        private final DialogInterface.OnClickListener toSettings;

        SettingDialog(final Fragment fragment, final int requestCode) {
            toSettings = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                    fragment.startActivityForResult(intent, requestCode);
                }
            };
            builder = new AlertDialog.Builder(fragment.requireContext())
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("请到设置页面手动授权。")
                    .setPositiveButton("去设置", toSettings)
                    .setNegativeButton("取消", null);
        }

        public SettingDialog setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public SettingDialog setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public SettingDialog setPositiveButton(String text) {
            builder.setPositiveButton(text, toSettings);
            return this;
        }

        public void show() {
            builder.show();
        }
    }
}

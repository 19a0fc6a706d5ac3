// Stand-in for the push service's token (Google's push servers hand an install its token; they can't be had here).
// The served Firebase Messaging client takes its token from a FirebaseInstanceIdInternal when the app supplies one
// (FirebaseMessaging.getToken answers with its getTokenTask, deleteToken goes to its deleteToken); this is that part,
// given by its Registrar, which src/main/AndroidManifest.xml lists among the component registrars. The token is made
// on this machine for the install (a random UUID) and kept in the app's SharedPreferences; a new one (the first, or
// the next after deleteToken) is told to the listeners, through which FirebaseMessaging calls the app's
// FirebaseMessagingService.onNewToken.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InstallToken implements FirebaseInstanceIdInternal {
    private final SharedPreferences store;
    private final List<NewTokenListener> listeners = new CopyOnWriteArrayList<>();

    InstallToken(Context context) {
        store = context.getSharedPreferences("push_install_token", Context.MODE_PRIVATE);
    }

    public static class Registrar implements ComponentRegistrar {
        @Override
        public List<Component<?>> getComponents() {
            return List.of(Component.builder(FirebaseInstanceIdInternal.class).add(Dependency.required(Context.class))
                    .factory(c -> new InstallToken(c.get(Context.class))).build());
        }
    }

    @Override
    public synchronized String getId() {
        String id = store.getString("id", null);
        if (id == null) store.edit().putString("id", id = UUID.randomUUID().toString()).commit();
        return id;
    }

    @Override
    public String getToken() {
        String token, made = null;
        synchronized (this) {
            token = store.getString("token", null);
            if (token == null) store.edit().putString("token", token = made = UUID.randomUUID().toString()).commit();
        }
        if (made != null) for (NewTokenListener l : listeners) l.onNewToken(made);
        return token;
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        store.edit().remove("token").commit();
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
        listeners.add(listener);
    }
}

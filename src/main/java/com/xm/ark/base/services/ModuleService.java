package com.xm.ark.base.services;

import java.util.HashMap;
import java.util.Map;

import unnamed.ContextHolder;

/** The services one module offers the others, one instance of each, made on first use. */
public final class ModuleService {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            // Only IUserService is known. Any other type returns null and is not stored, so each
            // call looks again.
            if (type == IUserService.class) {
                service = new UserService(ContextHolder.getContext());
            } else {
                return null;
            }
            SERVICES.put(type, service);
        }
        return (T) service;
    }
}

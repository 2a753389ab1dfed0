/*
 * Creates do-nothing implementations of a service interface as dynamic proxies. Each proxy answers
 * every call with whatever Defaults.defaultValue gives for that method's return type. All proxies
 * share one stateless handler, so creating many of them costs nothing extra.
 */
package app.moduleinterface.proxy;

import androidx.annotation.NonNull;

import com.quatatec.babycare.module_interface.noop.Defaults;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class NoopProxy {

    private final static InvocationHandler HANDLER = new NoopInvocationHandler();

    private NoopProxy() {
    }

    @NonNull
    public static <T> T createNoop(Class<T> service) {
        ClassLoader classLoader = service.getClassLoader();
        Class<?>[] interfaces = new Class[]{service};
        // The proxy is defined in the service's own class loader. Proxy.newProxyInstance throws
        // IllegalArgumentException if the service is a class rather than an interface.
        Object proxy = Proxy.newProxyInstance(classLoader, interfaces, HANDLER);
        return (T) proxy;
    }

    // Answers every call with the default value of the method's return type
    private static class NoopInvocationHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Class<?> returnType = method.getReturnType();
            return Defaults.defaultValue(returnType);
        }
    }
}

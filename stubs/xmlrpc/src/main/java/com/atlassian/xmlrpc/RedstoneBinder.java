/*
 * Stand-in for the XML-RPC binder library: a small working replacement that hands every call on
 * to the Apache XML-RPC client.
 */
package com.atlassian.xmlrpc;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/**
 * Calls "&lt;service object&gt;.&lt;method&gt;" on the server and turns the result into the
 * method's declared return type: structs in a collection become beans of the element type.
 */
public class RedstoneBinder implements Binder
{
    public <T> T bind(final Class<T> bindClass, final URL url)
    {
        final String serviceObject = bindClass.getAnnotation(ServiceObject.class).value();
        final XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
        config.setServerURL(url);
        final XmlRpcClient client = new XmlRpcClient();
        client.setConfig(config);

        return bindClass.cast(Proxy.newProxyInstance(bindClass.getClassLoader(), new Class<?>[] {bindClass},
                (proxy, method, args) -> {
                    try
                    {
                        final Object result = client.execute(serviceObject + "." + method.getName(),
                                args == null ? new Object[0] : args);
                        return toReturnType(result, method.getGenericReturnType());
                    }
                    catch (XmlRpcException e)
                    {
                        throw new RuntimeException("XML-RPC call " + serviceObject + "." + method.getName() + " to " + url + " failed", e);
                    }
                }));
    }

    private static Object toReturnType(final Object result, final Type type) throws Exception
    {
        if (type == void.class)
        {
            return null;
        }
        if (type instanceof ParameterizedType && Collection.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType()))
        {
            final Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            final List<Object> list = new ArrayList<Object>();
            for (Object element : (Object[]) result)
            {
                list.add(element instanceof Map && elementType instanceof Class && !Map.class.isAssignableFrom((Class<?>) elementType)
                        ? toBean((Map<?, ?>) element, (Class<?>) elementType) : element);
            }
            return list;
        }
        return result;
    }

    private static Object toBean(final Map<?, ?> struct, final Class<?> beanClass) throws Exception
    {
        final Object bean = beanClass.getConstructor().newInstance();
        for (PropertyDescriptor property : Introspector.getBeanInfo(beanClass).getPropertyDescriptors())
        {
            if (property.getWriteMethod() != null && struct.containsKey(property.getName()))
            {
                property.getWriteMethod().invoke(bean, struct.get(property.getName()));
            }
        }
        return bean;
    }
}

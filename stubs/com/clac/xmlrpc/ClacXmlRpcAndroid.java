package com.clac.xmlrpc;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ClacGest XML-RPC client, which no registry serves. It keeps the names of the
 * functions that its server lists; a run or a test plays the server by setting that list.
 */
public class ClacXmlRpcAndroid {

    private final Set<String> functions = new HashSet<>();

    public void setAvailableFunctions(String... names) {
        functions.clear();
        functions.addAll(Arrays.asList(names));
    }

    public boolean isFunctionAvailable(String name) {
        return functions.contains(name);
    }
}

/*
 * A LinkedList of untyped entries that adds no members of its own.
 */
package com.dorranix.live.library.basev2.view;

import java.util.LinkedList;

public class ComTitleBarBanana$ActionListBanana extends LinkedList<Object> {
}

// Stand-in for Cling's action invocation: the handle an action callback reports with.
package org.fourthline.cling.model.action;

/**
 * Holds nothing, unlike Cling's, which carries the action's arguments.
 */
public class ActionInvocation {
}

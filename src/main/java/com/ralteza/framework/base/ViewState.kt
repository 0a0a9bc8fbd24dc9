/*
 * Empty marker interface that gives view state types a shared supertype.
 */
package com.ralteza.framework.base

interface ViewState

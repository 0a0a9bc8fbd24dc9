/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package com.ralteza.framework.interfaces

interface LoadingScreenViewModelInterface

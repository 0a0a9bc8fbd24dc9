/*
 * Assembles a PlayChannelStreamUseCase from eleven collaborators: player-state setters, pin-code
 * use cases and Xtream API getters. The constructor and create only record the eleven providers,
 * and nothing is resolved until get runs. get then asks every provider for an instance, in field
 * order, and passes the results positionally to newInstance, which calls the use case constructor.
 * The use case therefore receives resolved objects rather than providers, so each get call fixes
 * its dependencies at that moment.
 */
package com.ralteza.domain.playback.usecase;

import com.ralteza.domain.pincode.usecase.CheckIfPinCodeUnlockedUseCase;
import com.ralteza.domain.pincode.usecase.CheckPinCodeAndStartContentUseCase;
import com.ralteza.domain.pincode.usecase.GetCategoryPinCodeUseCase;
import com.ralteza.domain.pincode.usecase.ResetPinCodesStateUseCase;
import com.ralteza.domain.pincode.usecase.SetContentHighlightLockUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiHostUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiLoginUseCase;
import com.ralteza.domain.xtream.usecase.GetXtreamApiPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayChannelStreamUseCase_Factory implements Factory<PlayChannelStreamUseCase> {
  /**
   * The first three providers supply SetPlayingUrlUseCase, SetPlayerPausedUseCase and
   * SetLoadingStateUseCase, which live in this use case's own package and so need no import.
   */
  private final Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider;

  private final Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider;

  private final Provider<SetLoadingStateUseCase> setLoadingStateUseCaseProvider;

  /**
   * The next five providers come from the pin-code package; their place here, between the player
   * setters and the Xtream getters, is the order every method below uses.
   */
  private final Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider;

  private final Provider<CheckPinCodeAndStartContentUseCase> checkPinCodeAndStartContentUseCaseProvider;

  private final Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider;

  private final Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider;

  private final Provider<SetContentHighlightLockUseCase> setContentHighlightLockUseCaseProvider;

  /**
   * The last three providers return GetXtreamApiHostUseCase, GetXtreamApiLoginUseCase and
   * GetXtreamApiPasswordUseCase instances, taken from the xtream package.
   */
  private final Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider;

  private final Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider;

  private final Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider;

  /**
   * Stores each provider without resolving or checking it; a null provider surfaces as a
   * NullPointerException only when get calls it.
   */
  public PlayChannelStreamUseCase_Factory(
      Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider,
      Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider,
      Provider<SetLoadingStateUseCase> setLoadingStateUseCaseProvider,
      Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider,
      Provider<CheckPinCodeAndStartContentUseCase> checkPinCodeAndStartContentUseCaseProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider,
      Provider<SetContentHighlightLockUseCase> setContentHighlightLockUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider) {
    this.setPlayingUrlUseCaseProvider = setPlayingUrlUseCaseProvider;
    this.setPlayerPausedUseCaseProvider = setPlayerPausedUseCaseProvider;
    this.setLoadingStateUseCaseProvider = setLoadingStateUseCaseProvider;
    this.checkIfPinCodeUnlockedUseCaseProvider = checkIfPinCodeUnlockedUseCaseProvider;
    this.checkPinCodeAndStartContentUseCaseProvider = checkPinCodeAndStartContentUseCaseProvider;
    this.getCategoryPinCodeUseCaseProvider = getCategoryPinCodeUseCaseProvider;
    this.resetPinCodesStateUseCaseProvider = resetPinCodesStateUseCaseProvider;
    this.setContentHighlightLockUseCaseProvider = setContentHighlightLockUseCaseProvider;
    this.getXtreamApiHostUseCaseProvider = getXtreamApiHostUseCaseProvider;
    this.getXtreamApiLoginUseCaseProvider = getXtreamApiLoginUseCaseProvider;
    this.getXtreamApiPasswordUseCaseProvider = getXtreamApiPasswordUseCaseProvider;
  }

  @Override
  public PlayChannelStreamUseCase get() {
    // All eleven providers are resolved eagerly on every call, even if the use case later uses
    // only some of them. Arguments are evaluated left to right, so provider calls happen in field
    // order, setPlayingUrl first and getXtreamApiPassword last.
    return newInstance(setPlayingUrlUseCaseProvider.get(), setPlayerPausedUseCaseProvider.get(), setLoadingStateUseCaseProvider.get(), checkIfPinCodeUnlockedUseCaseProvider.get(), checkPinCodeAndStartContentUseCaseProvider.get(), getCategoryPinCodeUseCaseProvider.get(), resetPinCodesStateUseCaseProvider.get(), setContentHighlightLockUseCaseProvider.get(), getXtreamApiHostUseCaseProvider.get(), getXtreamApiLoginUseCaseProvider.get(), getXtreamApiPasswordUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eleven providers in the same order.
   */
  public static PlayChannelStreamUseCase_Factory create(
      Provider<SetPlayingUrlUseCase> setPlayingUrlUseCaseProvider,
      Provider<SetPlayerPausedUseCase> setPlayerPausedUseCaseProvider,
      Provider<SetLoadingStateUseCase> setLoadingStateUseCaseProvider,
      Provider<CheckIfPinCodeUnlockedUseCase> checkIfPinCodeUnlockedUseCaseProvider,
      Provider<CheckPinCodeAndStartContentUseCase> checkPinCodeAndStartContentUseCaseProvider,
      Provider<GetCategoryPinCodeUseCase> getCategoryPinCodeUseCaseProvider,
      Provider<ResetPinCodesStateUseCase> resetPinCodesStateUseCaseProvider,
      Provider<SetContentHighlightLockUseCase> setContentHighlightLockUseCaseProvider,
      Provider<GetXtreamApiHostUseCase> getXtreamApiHostUseCaseProvider,
      Provider<GetXtreamApiLoginUseCase> getXtreamApiLoginUseCaseProvider,
      Provider<GetXtreamApiPasswordUseCase> getXtreamApiPasswordUseCaseProvider) {
    return new PlayChannelStreamUseCase_Factory(setPlayingUrlUseCaseProvider, setPlayerPausedUseCaseProvider, setLoadingStateUseCaseProvider, checkIfPinCodeUnlockedUseCaseProvider, checkPinCodeAndStartContentUseCaseProvider, getCategoryPinCodeUseCaseProvider, resetPinCodesStateUseCaseProvider, setContentHighlightLockUseCaseProvider, getXtreamApiHostUseCaseProvider, getXtreamApiLoginUseCaseProvider, getXtreamApiPasswordUseCaseProvider);
  }

  /**
   * Because all eleven parameter types differ, a misordered argument list fails to compile instead
   * of wiring the wrong collaborator. Adding a dependency means updating the fields, constructor,
   * create, get and this method together so their orders stay aligned.
   */
  public static PlayChannelStreamUseCase newInstance(SetPlayingUrlUseCase setPlayingUrlUseCase,
      SetPlayerPausedUseCase setPlayerPausedUseCase, SetLoadingStateUseCase setLoadingStateUseCase,
      CheckIfPinCodeUnlockedUseCase checkIfPinCodeUnlockedUseCase,
      CheckPinCodeAndStartContentUseCase checkPinCodeAndStartContentUseCase,
      GetCategoryPinCodeUseCase getCategoryPinCodeUseCase,
      ResetPinCodesStateUseCase resetPinCodesStateUseCase,
      SetContentHighlightLockUseCase setContentHighlightLockUseCase,
      GetXtreamApiHostUseCase getXtreamApiHostUseCase,
      GetXtreamApiLoginUseCase getXtreamApiLoginUseCase,
      GetXtreamApiPasswordUseCase getXtreamApiPasswordUseCase) {
    // The constructor receives the objects exactly as resolved; no wrapping or substitution
    // happens here.
    return new PlayChannelStreamUseCase(setPlayingUrlUseCase, setPlayerPausedUseCase, setLoadingStateUseCase, checkIfPinCodeUnlockedUseCase, checkPinCodeAndStartContentUseCase, getCategoryPinCodeUseCase, resetPinCodesStateUseCase, setContentHighlightLockUseCase, getXtreamApiHostUseCase, getXtreamApiLoginUseCase, getXtreamApiPasswordUseCase);
  }
}

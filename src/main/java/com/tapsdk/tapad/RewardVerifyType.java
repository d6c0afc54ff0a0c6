package com.tapsdk.tapad;

import app.ads2.AdResponse;
import app.ads2.GenericMarker;
import app.ads2.TypeCapture;

/**
 * Type token for the reward verification response
 */
public final class RewardVerifyType extends TypeCapture<GenericMarker<AdResponse>> {}

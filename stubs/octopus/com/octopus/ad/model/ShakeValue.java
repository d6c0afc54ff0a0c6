// Stand-in for the Octopus SDK's ShakeValue: shake-to-open settings.
package com.octopus.ad.model;

public class ShakeValue {
}

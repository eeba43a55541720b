#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aars for the app, target/test-aars for the tests) into
# the class folders, and makes R for the app and every library package, and the resource apk that
# Robolectric reads, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack() { # aar, class folder
  local d="$T/aar-x/$(basename "$1" .aar)"
  unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null; fi
  done
}

res=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  unpack "$aar" "$T/classes"
  d="$T/aar-x/$(basename "$aar" .aar)"
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$T"/test-aars/*.aar; do
  if [ ! -f "$T/aars/$(basename "$aar")" ]; then unpack "$aar" "$T/test-classes"; fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"

#!/usr/bin/env bash
# Android resource step of the Maven build (phase generate-sources).
# Unpacks the AARs that Maven copied to target/aar: their classes go into target/classes (the
# test libraries' into target/test-classes), their res/ folders to aapt. One aapt call packages the app's and the libraries' resources into
# target/resources.ap_ and writes R for the app and each library package. Last, it writes the
# test_config.properties by which Robolectric finds the manifest and the packaged resources.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.example.waheguru.staffbenifitfund

rm -rf "$target/aar/x" "$target/generated-sources/r"
mkdir -p "$target/aar/x" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/lib/*.aar "$target"/aar/provided/*.aar "$target"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/x/$name"
  unzip -q -o "$aar" -d "$dir"
  classes="$target/classes"
  case "$aar" in */test/*) classes="$target/test-classes" ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes"; fi
  done
  # Only the app's own libraries are packaged; provided ones are for compiling alone.
  case "$aar" in */lib/*) ;; *) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # androidx.recyclerview.R is committed with its own ids.
  if [ -n "$pkg" ] && [ "$pkg" != androidx.recyclerview ]; then
    packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$extra" -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS

#!/usr/bin/env bash
# Build step (run by Maven in generate-sources, from the project folder): unpacks the AARs that
# Maven copied to target/aars and target/test-aars, puts their classes on the class paths and
# makes R (for the app and each AAR package) and target/resources.ap_ with Debian's aapt. It also
# tells Robolectric where the resources are.
set -euo pipefail
t=target
res=()
pkgs=()
unpack() { # $1 folder of copied AARs, $2 where their classes go
    mkdir -p "$2"
    for aar in "$1"/*/*.aar; do
        [ -e "$aar" ] || continue
        local d="$t/aar/$(basename "$aar" .aar)"
        rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'; fi
        if [ "$2" = "$t/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            # aapt v1 does not take the <id name=".."/> shorthand
            find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
            res+=(-S "$d/res")
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
        fi
    done
}
unpack "$t/aars" "$t/classes"
unpack "$t/test-aars" "$t/test-classes"
mkdir -p "$t/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
if ! out=$(aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
        -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
        -A src/main/assets -J "$t/generated-sources/r" -F "$t/resources.ap_" \
        ${extra:+--extra-packages "$extra"} 2>&1); then
    echo "aapt failed: $out" >&2
    exit 1
fi
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=tools.qoeiroa.six
EOF
